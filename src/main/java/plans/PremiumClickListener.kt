/*
 * One click handler class serves two paywall buttons, chosen by mode, and any mode other than 0
 * acts as the buy button.
 */
package plans

import android.view.View
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity

/**
 * The paywall's clicks: mode 0 (the back button) leaves as [PremiumActivity.navigateAfterPremium] says; mode 1 (the
 * buy label) starts the purchase flow for the selected plan (1 yearly, 2 weekly, 3 monthly).
 */
class PremiumClickListener(private val activity: PremiumActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.navigateAfterPremium()
            else -> PremiumActivity.launchPurchaseFlow(
                activity,
                when (activity.selectedPlanIndex) {
                    1 -> "fluid_sub_year"
                    2 -> "fluid_sub_week"
                    3 -> "fluid_sub_month"
                    else -> null
                }
            )
        }
    }
}
