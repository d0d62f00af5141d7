/*
 * Opens the premium screen from the given activity and records that activity's simple class name
 * under key_tracking_screen_from as the screen it was opened from.
 */
package com.cyrivia.fluidmagic.ui.component.setting

import android.app.Activity
import android.content.Intent
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity

/** The settings screen's pro buttons: the premium screen, tagged with the caller. */
fun BaseActivity<*>.powerUpNow(activity: Activity) {
    activity.startActivity(
        Intent(activity, PremiumActivity::class.java)
            .putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
    )
}
