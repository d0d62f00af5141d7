/*
 * Shows the loading-ads layout as a full-screen dialog on a transparent background, pinned to the
 * top. show and dismiss check the current state first, so a second show while it is added or
 * visible, or a dismiss while it is hidden, does nothing.
 */
package dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrivia.fluidmagic.R

class LoadingAdsDialog : DialogFragment() {
    companion object {
        val initialValue = 0
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(
                R.layout.layout_loading_ads,
                group, false
            )
        return rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val layoutLoadingAds: RelativeLayout =
            view.findViewById<RelativeLayout>(R.id.layoutLoadingAds)!!
        layoutLoadingAds.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // Window changes are made in onStart because the dialog window exists by then; each call
        // is null-safe in case there is no dialog.
        getDialog()?.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getDialog()?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        getDialog()?.window?.setGravity(Gravity.TOP)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val dialog: Dialog? = getDialog()
        val showing =
            (dialog != null) && dialog.isShowing
        // The caller's tag is ignored and the fixed tag LoadingAdsDialog is used.
        if (!showing && !this.isAdded) {
            super.show(manager, "LoadingAdsDialog")
        }
    }

    override fun dismiss() {
        val dialog: Dialog? = getDialog()
        val showing =
            (dialog != null) && dialog.isShowing
        if (showing) {
            super.dismiss()
        }
    }
}
