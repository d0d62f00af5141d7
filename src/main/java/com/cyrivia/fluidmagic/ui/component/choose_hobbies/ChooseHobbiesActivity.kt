/*
 * Shows six fixed hobby items in a two-column grid, all with the same icon. The continue tap opens
 * ThemesActivity and closes this screen.
 */
package com.cyrivia.fluidmagic.ui.component.choose_hobbies

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.hobbies.HobbyItem
import app.hobbies.ChooseHobbiesInjector
import app.hobbies.HiltActivityBase
import app.hobbies.PresetListAdapter
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import extensions.setOnSingleClickListener

/** Hobby chips that toggle (PresetListAdapter kind 0), then on to Themes. */
class ChooseHobbiesActivity : HiltActivityBase<ActivityChooseHobbiesBinding>(0), ChooseHobbiesInjector {
    /**
     * Built lazily on first use in initView, once the activity exists to serve as its context.
     */
    val adapter by lazy { PresetListAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_choose_hobbies

    override fun initView() {
        // The items are added before the adapter is attached to the list, so they need no notify
        // call.
        intArrayOf(
            R.string.txt_hobby_art, R.string.txt_hobby_music, R.string.txt_hobby_nature,
            R.string.txt_hobby_space, R.string.txt_hobby_games, R.string.txt_hobby_travel
        ).forEach { adapter.items.add(HobbyItem(R.drawable.ic_hobby, it)) }
        binding.rcvHobbies.layoutManager = GridLayoutManager(this, 2)
        binding.rcvHobbies.adapter = adapter
    }

    override fun setupListeners() {
        binding.tvContinue.setOnSingleClickListener {
            startActivity(
                Intent(this, ThemesActivity::class.java).putExtra("key_tracking_screen_from", javaClass.simpleName)
            )
            // finish takes this screen off the back stack, so going back from Themes does not
            // return here.
            finish()
        }
    }
}
