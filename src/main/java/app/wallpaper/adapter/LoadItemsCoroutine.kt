/*
 * After a 1.5 second suspend, submits the first position items followed by newList2; for example,
 * position 4 keeps items 0 to 3, then appends newList2.
 */
package app.wallpaper.adapter

import com.cyrivia.fluidmagic.models.PresetModel
import kotlinx.coroutines.delay

class LoadItemsCoroutine(
    private val items: ArrayList<PresetModel>,
    private val position: Int,
    private val adapter: PresetAdapter,
    private val newList2: List<PresetModel>,
) {
    suspend fun run() {
        delay(1500L)
        val newList = items.take(position)
        adapter.differ.submitList(newList + newList2)
    }
}
