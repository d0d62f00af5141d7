/*
 * Implements the language screen's two callbacks in one class. The pick handler stores the choice
 * on the activity, marks it in the adapter and reloads the native ad. The confirm handler saves
 * the choice and routes to the next screen. The picked model reaches the confirm handler only
 * through activity.selectedLanguage, so a pick must come before a confirm for anything to be
 * saved. The generic invoke casts its argument according to mode and forwards it to the typed
 * overload.
 */
package app.language.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import app.ads2.AdManager
import defaults.DefaultCallbacks
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import com.cyrivia.fluidmagic.ui.component.onboarding.IntroActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda

// Mode 0 handles a picked language, any other mode the confirm click.
class LanguageCallback(val activity: LanguageActivity, val mode: Int) :
    UnaryFunction<Any, Unit>, Lambda<Unit>(1) {
    /**
     * Mode 0 expects a LanguageModel and any other mode a View or null; a mismatched argument
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any): Unit {
        when (mode) {
            0 -> {
                return invoke(p1 as LanguageModel)
            }
            else -> {
                // The cast to View? lets a null argument through to the confirm handler, which
                // ignores the view anyway.
                return invoke(p1 as View?)
            }
        }
    }

    operator fun invoke(p1: LanguageModel) {
        // The done icon appears on the first pick.
        activity.binding.ivDone.visibility = View.VISIBLE
        // With a null adapter the check marks are skipped, but the selection is still stored and
        // the ad still reloads.
        activity.adapter?.let { adapter ->
            (adapter.items as ArrayList<LanguageModel>).forEach {
                // Items are matched by languageName, so only the picked name stays checked; two
                // items sharing a name would both be checked.
                it.isChecked = (it.languageName == p1.languageName)
            }
            // The whole list is redrawn because the previous checked row is not tracked.
            adapter.notifyDataSetChanged()
        }
        // The confirm handler reads this field later, and each new pick replaces the previous one.
        activity.selectedLanguage = p1

        val template: TemplateView = activity.binding.myTemplate

        val nativeId = R.string.fluid_native_language_id_2_1

        // A new native ad is requested on every pick, not only the first.
        AdManager.loadNativeAd(
            nativeId,
            activity,
            template,
            DefaultCallbacks.DEFAULT,
            AdManager.reloadEnabled
        )
    }



    /**
     * The clicked view is ignored; only the stored selection decides what happens.
     */
    operator fun invoke(p1: View?) {
        if (activity.selectedLanguage != null) {
            val selectedLanguage: LanguageModel? = activity.selectedLanguage

            // Only the ISO code is saved, not the whole model.
            val isoLanguage = selectedLanguage!!.isoLanguage

            val sharedPref = activity.getSharedPreferences(
                activity.packageName, Context.MODE_PRIVATE
            )
            val editor: SharedPreferences.Editor = sharedPref.edit()
            // Any reader of the saved language must use the same key, keyLang, and the preferences
            // file named after the package.
            editor.putString("keyLang", isoLanguage)
            // apply writes in the background, so the value is in memory before the next screen
            // starts but may reach disk later.
            editor.apply()


            // Opened from this same screen goes on to themes; any other origin, including no
            // extra, goes to the intro.
            if (activity.intent.getStringExtra("key_tracking_screen_from")
                == activity.screenName
            ) {
                // NEW_TASK alone does not clear the back stack; finishAffinity then closes this
                // screen and the ones below it in the task.
                val intent = Intent(activity, ThemesActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finishAffinity()
            } else {
                val intent = Intent(activity, IntroActivity::class.java)
                // CLEAR_TASK with NEW_TASK drops the current task, and the extra tells the intro
                // where it came from.
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                    "key_tracking_screen_from",
                    "LanguageActivity"
                )
                activity.startActivity(intent)
                activity.finishAffinity()
            }
        } else {
            // Without a selection nothing is saved and the screen stays open.
            Toast.makeText(
                activity, activity.resources.getString(R.string.please_select_language),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
