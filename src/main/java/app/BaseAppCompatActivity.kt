/*
 * Base activity that adds a per-screen view map and an end hook that subclasses can override.
 */
package app

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompatActivity the app's screens extend (BaseActivity, BaseSplashActivity, WelcomeBackActivity).
 * [viewCache] holds views looked up once by id; [onFinished] closes the screen when an ad flow ends.
 */
open class BaseAppCompatActivity : AppCompatActivity() {
    @JvmField
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    open fun onFinished() {
        finish()
    }
}
