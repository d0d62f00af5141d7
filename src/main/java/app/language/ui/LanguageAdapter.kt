/*
 * Binds `LanguageModel` items into `item_language` rows. `bindItem` sets the enabled state and
 * click handlers on the row container and radio button. `onItemBound` fills in the flag, title and
 * checked state. Both methods skip their work unless the binding is a `LanguageItemBindingBase`.
 * Clicks from either view reach `onItemSelected` through `ItemClickListener`.
 */
package app.language.ui

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.ui.BaseAdapter
import app.ui.binding.LanguageItemBindingBase
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import functions.UnaryFunction

class LanguageAdapter(
    val activity: Activity,
    onItemSelected: LanguageCallback
) : BaseAdapter<Any>() {
    /**
     * The `LanguageCallback` is stored as a `UnaryFunction<Any, Unit>`; `ItemClickListener`
     * invokes it with the clicked model.
     */
    val onItemSelected: UnaryFunction<Any, Unit> = onItemSelected

    override fun getLayoutId() = R.layout.item_language

    override fun getItemCount(): Int = items.size

    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int) {
        // A null item, or one of another type, throws here before the binding type is checked.
        val `object` = item as LanguageModel
        if (binding is LanguageItemBindingBase) {

            // The static `isClickEnabled` is read at bind time, so a later change affects only
            // rows that get rebound.
            binding.itemContainer.isEnabled = LanguageActivity.isClickEnabled
            binding.itemContainer.setOnClickListener(
                ItemClickListener(
                    this, `object`,
                    0
                )
            )
            binding.radioButton.isEnabled = LanguageActivity.isClickEnabled
            binding.radioButton.setOnClickListener(
                ItemClickListener(
                    this,`object`,
                    1
                )
            )
        }
    }

    override fun onItemBound(binding: ViewDataBinding, item: Any?, position: Int) {
        val `object` = item as LanguageModel

        if (binding is LanguageItemBindingBase) {
            // When `context` is null, the flag, title and checked state are left unset for this
            // row.
            context?.let { context ->
                binding.flagImage.setImageDrawable(`object`.image?.let {
                    context.getDrawable(
                        it
                    )
                })
                binding.flagImage.setBorderColor(
                    ContextCompat.getColor(context, R.color.color_9E9E9E)
                )

                binding.titleText.text = `object`.languageName
                binding.radioButton.isChecked = `object`.isChecked

            }

        }
    }
}
