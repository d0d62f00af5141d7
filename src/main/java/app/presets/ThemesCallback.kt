/*
 * Serves the Themes screen's LiveData observers and click handlers through one Function1 and
 * branches on mode twice: invoke picks list, percent or view handling, and onViewClicked and
 * onPresetsChanged branch again. For Settings, the intent is either started directly or parked in
 * activity.nextIntent, with the activity passed to showAd as its dismiss listener.
 */
package app.presets

import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.AdAnalytics
import com.cyrivia.fluidmagic.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.setting.SettingActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity

/**
 * One class serves several callbacks. The mode decides both the behaviour and the argument type:
 * modes 0–4 take a list (themes, trendings, news, lately, myDesigns), mode 5 the percent, and any
 * other mode a View. A mismatched argument throws ClassCastException.
 */
class ThemesCallback(
    private val activity: ThemesActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            // Only mode 0 stores the list. Modes 1 to 4 accept the list and drop it: the tabs show them.
            0, 1, 2, 3, 4 -> onPresetsChanged(arg as ArrayList<PresetModel>)
            // The percent is shown nowhere on this screen.
            5 -> {}
            else -> onViewClicked(arg as View)
        }
    }

    fun onViewClicked(view: View) {
        when (mode) {
            6 -> {
                // When the flag is set, the intent is parked on the activity and the interstitial
                // ad is shown. Otherwise Settings opens immediately.
                if (com.facebook.internal.RemoteConfig.isShowInterSettings) {
                    // The intent is built the same way in both branches; only how it is launched
                    // differs.
                    val intent = Intent(activity, SettingActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", "ThemesActivity")
                    activity.nextIntent = intent
                    activity.finishAfterLaunch = false
                    // showAd calls the activity's onAdDismissed at once when no ad is loaded, ads
                    // are off, the click cap is reached or the user is premium, so the parked
                    // intent is still handled.
                    AdAnalytics.showAd(activity, activity)
                } else {
                    val intent = Intent(activity, SettingActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", "ThemesActivity")
                    activity.startActivity(intent)
                }
            }
            7 -> {
                val intent = Intent(activity, PremiumActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "ThemesActivity")
                // The second extra records which entry point opened the purchase screen.
                intent.putExtra("KEY_TRACKING_BUY_PREMIUM", "BuyPremiumFromHome")
                activity.startActivity(intent)
            }
            else -> {
                // Lưu trạng thái đóng vào SharedPreferences
                val prefs = activity.getSharedPreferences("IS_CLOSE_FLOAT_BUTTON", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("IS_CLOSE_FLOAT_BUTTON", true)
                // commit writes synchronously on the calling thread, unlike apply. Its success
                // result is ignored.
                editor.commit()

                // INVISIBLE hides the gift but keeps its layout space, unlike GONE.
                activity.mBinding.gift.visibility = View.INVISIBLE
            }
        }
    }

    fun onPresetsChanged(presets: ArrayList<PresetModel>) {
        when (mode) {
            0 -> activity.dataSet = presets
        }
    }
}
