/*
 * Serves two dialogs chosen by mode. The default mode shows a star rating preset to five and
 * passes the rating to a RatingCallback. Any other mode shows a name field and passes its text to
 * a function. The public constructors pair each mode with its callback type, since initViews and
 * setupData cast the binding and callback by mode.
 */
package app.dialogs

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.ui.BaseDialog
import app.ui.binding.RatingBaseBinding
import app.ui.binding.SearchBaseBinding
import com.cyrivia.fluidmagic.R
import listeners.RatingCallback
import listeners.SafeClickListener

/**
 * Private so that mode and callback type can only be set together; a mismatch would make the casts
 * in initViews and setupData fail.
 */
class RatingDialog private constructor(
    val activity: Activity,
    val mode: Int,
    val callback: Function<*>?
) : BaseDialog<ViewDataBinding>(activity) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * This constructor uses mode 1, which is any non-default mode and so gives the set-name
     * layout; [type] (a WallpaperActionHandler) gets the name typed.
     */
    constructor(context: Activity, type: ((Any?) -> Unit)?) : this(
        context, 1, type
    )

    constructor(activity: Activity, callback: RatingCallback?) : this(
        activity, DEFAULT_MODE, callback
    )

    override fun getLayoutId(): Int = when (mode) {
        DEFAULT_MODE -> R.layout.dialog_rating_app
        else -> R.layout.dialog_set_name
    }

    override fun initViews() {
        when (mode) {
            DEFAULT_MODE -> {
                (mBinding as RatingBaseBinding).ratingBar.rating = 5f
            }

            else -> {

            }
        }
    }

    override fun setupData() {
        when (mode) {
            DEFAULT_MODE -> {
                (mBinding as RatingBaseBinding).rateNowText.setOnClickListener {
                    (callback as RatingCallback?)?.invoke((mBinding as RatingBaseBinding).ratingBar.rating)
                    // Dismisses after the callback, which may be null and is then skipped.
                    dismiss()
                }
            }

            else -> {
                (mBinding as SearchBaseBinding).btnCreate.setOnClickListener(SafeClickListener {
                    (callback as ((Any?) -> Unit)?)?.invoke((mBinding as SearchBaseBinding).inputField.text.toString())
                    dismiss()
                })
            }
        }
    }
}
