/*
 * Maps the checked radio id to a plan index stored on the premium screen, then has the screen show
 * that plan's prices.
 */
package plans

import android.widget.RadioGroup
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.premium.PremiumActivity

/** The plan radio group: the checked plan becomes the selected one (1 yearly, 2 weekly, 3 monthly) and its prices show. */
class PlanCheckedListener(private val activity: PremiumActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than weekly or monthly, including -1 when the group is cleared, selects
        // yearly.
        activity.selectedPlanIndex = when (checkedId) {
            R.id.radioWeekly -> 2
            R.id.radioMonthly -> 3
            else -> 1
        }
        activity.showPlanPrices(activity.selectedPlanIndex)
    }
}
