/*
 * Offers a choice between watching ads and buying premium, and passes each choice to the host,
 * which must implement DialogConfirmListener. The host is captured on attach and released on
 * detach. The window is sized to nine tenths of the screen width once the activity exists and made
 * transparent on start. The two labels get vertical gradient text once laid out.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.WatchAdsBaseBinding
import callbacks.DialogConfirmListener
import extensions.setOnSingleClickListener

class PremiumDialog : DialogFragment() {
    var listener: DialogConfirmListener? = null
    lateinit var binding: WatchAdsBaseBinding

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the system display metrics, so the width is the whole screen's: a 1080 px wide
        // screen gives a 972 px dialog, and the height wraps the content.
        val size = Resources.getSystem().displayMetrics.run {
            Rect(0, 0, widthPixels, heightPixels)
        }
        val width = (size.width()) * (90f / 100)
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails here at attach, so the click handlers
        // can assume a listener while attached.
        listener = context as? DialogConfirmListener
            ?: throw RuntimeException("$context must implement DialogConfirmListener")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WatchAdsBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyGradient(
            binding.tvGetItNow, Color.parseColor("#FFC500"), Color.parseColor("#DE5806")
        )
        applyGradient(
            binding.tvWatchAds, Color.parseColor("#FFCE29"), Color.parseColor("#D66D2D")
        )
        binding.btnWatchAds.setOnSingleClickListener {
            listener!!.onWatchAds()
        }
        binding.btnBuyPremium.setOnSingleClickListener {
            listener!!.onBuyPremium()
        }
    }

    /**
     * The shader goes on the text paint, so the gradient colours the glyphs rather than the view's
     * background.
     */
    fun applyGradient(view: TextView, colorStart: Int, colorEnd: Int) {
        // Posted, so the view is laid out and its height known.
        view.post {
            val paint = view.paint
            // Vertical gradient from the top to the bottom of the view's height. CLAMP repeats
            // the end colours beyond that span.
            val shader = LinearGradient(
                0f, 0f, 0f, view.height.toFloat(), intArrayOf(colorStart, colorEnd), null, Shader.TileMode.CLAMP
            )
            paint.shader = shader
            view.invalidate()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The passed tag is ignored; a repeat call on an instance that is showing or added does
        // nothing instead of adding it twice.
        val isDialogVisible = dialog != null && dialog!!.isShowing
        val isFragmentAdded = isAdded
        if (!isDialogVisible && !isFragmentAdded) {
            super.show(manager, "DialogPremiumNew")
        }
    }
}
