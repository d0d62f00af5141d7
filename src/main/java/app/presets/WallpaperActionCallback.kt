/*
 * Handles both list updates and add-button clicks for CustomPresetsFragment, with index choosing
 * the behavior. Indices 0 and 1 take a list from an observer: 0 refreshes the grid, the empty
 * layout and the selection, while 1 only stores the list. Indices 2 and 3 take the clicked View,
 * build an Intent to CustomWallpaperActivity and then call AdAnalytics.showAd.
 */
package app.presets

import android.content.Intent
import android.util.Log
import android.view.View
import app.ads.AdAnalytics
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.custom.CustomWallpaperActivity
import kotlin.jvm.internal.Lambda

class WallpaperActionCallback(
    val fragment: CustomPresetsFragment,
    val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (index) {
            0 -> {
                updatePresets(t as ArrayList<Any?>)
            }
            1 -> {
                updatePresets(t as ArrayList<Any?>)
            }
            else -> {
                // Any index other than 0 and 1 expects a View here, so those callbacks only work
                // as click listeners.
                openWallpaperEditor(t as View)
            }
        }
    }

    fun openWallpaperEditor(view: View) {
        when (index) {
            2 -> {
                val mActivity = fragment.requireActivity()
                // The intent is stored rather than started; the fragment is passed to showAd as
                // the second argument.
                fragment.intent =
                    Intent(mActivity, CustomWallpaperActivity::class.java).apply {
                        this.putExtra(
                            "key_tracking_screen_from",
                            mActivity.javaClass.simpleName
                        )
                    }
                Log.d("qqqqqqq", "showAds: Base")
                fragment.finishAfterLaunch = false
                AdAnalytics.showAd(fragment.requireActivity(), fragment)
            }
            else -> {
                // Index 3 requires the fragment's context to be a ThemesActivity, otherwise this
                // cast throws ClassCastException; the intent then lives on the activity, which is
                // also what showAd receives.
                val mActivity = fragment.requireContext() as ThemesActivity
                val mActivityTheme = fragment.requireActivity()
                mActivity.nextIntent =
                    Intent(mActivityTheme, CustomWallpaperActivity::class.java).apply {
                        this.putExtra(
                            "key_tracking_screen_from",
                            mActivityTheme.javaClass.simpleName
                        )
                    }
                mActivity.finishAfterLaunch = false
                AdAnalytics.showAd(mActivity, mActivity)
            }
        }
    }


    fun updatePresets(data: ArrayList<Any?>) {
        when (index) {
            0 -> {
                fragment.presets = data
                // An empty list shows the empty layout, whose own add button stands in for the top
                // one; INVISIBLE keeps the top button's space in the layout.
                if (data.isEmpty()) {
                    fragment.binding.layoutEmpty.root.visibility = View.VISIBLE
                    fragment.binding.ivAdd.visibility = View.INVISIBLE
                } else {
                    fragment.binding.layoutEmpty.root.visibility = View.GONE
                    fragment.binding.ivAdd.visibility = View.VISIBLE
                }
                fragment.mPresetAdapter.setData(fragment.presets)
                // The selection is re-read from preferences after setData so the highlight matches
                // the stored effect; notifyDataSetChanged then redraws every item.
                fragment.mPresetAdapter.selectedName =
                    fragment.prefs.getString("key_name_effect", "") ?: ""
                fragment.mPresetAdapter.notifyDataSetChanged()
            }
            else -> {
                fragment.customPresets = data
            }
        }
    }


}
