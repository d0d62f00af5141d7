/*
 * Shows the no-network layout as a dialog that spans the full width on a transparent background,
 * and adds itself at most once however often show is called.
 */
package dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrivia.fluidmagic.R

class NoInternetDialog : DialogFragment() {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the DialogFragment places the returned view in its
        // dialog.
        val rootView =
            inflater.inflate(R.layout.layout_dialog_no_network, group, false)
        return rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // Touches outside the dialog do not close it; ColorDrawable(0) is fully transparent, and
        // the height wraps the content while the width fills the screen.
        getDialog()?.setCanceledOnTouchOutside(false)
        getDialog()?.window
            ?.setBackgroundDrawable(ColorDrawable(0))
        getDialog()?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The tag argument is ignored. A dialog already added (once pending shows and dismissals have
     * run) or visible blocks this call.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.executePendingTransactions()
        val dialog: Dialog? = getDialog()
        if (!isAdded && !((dialog != null) && dialog.isShowing)) {
            super.show(manager, "NoInternetDialog")
        }
    }

}
