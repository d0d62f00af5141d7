/*
 * On click, finishes the splash activity if the shared closeAppFlag is true at that moment;
 * otherwise runs showAdsAction.
 */
package app.dialog

import android.view.View
import com.cyrivia.fluidmagic.ui.component.splash.SplashActivity
import kotlin.jvm.internal.Ref

class CloseAppClickListener(
    val closeAppFlag: Ref.BooleanRef,
    val activity: SplashActivity,
    val showAdsAction: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (closeAppFlag.element) activity.finish() else showAdsAction.invoke()
    }
}
