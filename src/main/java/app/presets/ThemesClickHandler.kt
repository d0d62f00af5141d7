package app.presets

import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.AdAnalytics
import app.models.PresetModel
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity
import com.cyrivia.fluidmagic.ui.component.setting.SettingActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity

/**
 * One class serves several callbacks. The mode decides both the behaviour and the argument type:
 * mode 0 takes a Boolean, modes 1–5 a list, and any other mode a View. A mismatched argument
 * throws ClassCastException.
 */
class ThemesClickHandler(
    private val activity: ThemesActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val isLoading = arg as Boolean
                activity.mBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // Only mode 3 stores the list. Modes 1, 2, 4 and 5 accept the list and drop it.
            1, 2, 3, 4, 5 -> onPresetsChanged(arg as ArrayList<PresetModel>)
            else -> onViewClicked(arg as View)
        }
    }

    fun onViewClicked(view: View) {
        when (mode) {
            6 -> {
                // When the flag is set, the intent is parked on the activity and the interstitial
                // ad is shown. Otherwise Settings opens immediately.
                if (com.facebook.internal.i_2.e) {
                    val intent = Intent(activity, SettingActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", "ThemesActivity")
                    activity.nextIntent = intent
                    activity.finishAfterLaunch = false
                    AdAnalytics.showInterstitialAd(activity, activity)
                } else {
                    val intent = Intent(activity, SettingActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", "ThemesActivity")
                    activity.startActivity(intent)
                }
            }
            7 -> {
                val intent = Intent(activity, PremiumActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "ThemesActivity")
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
            3 -> activity.dataSet = presets
        }
    }
}
