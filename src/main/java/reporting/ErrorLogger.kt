/*
 * Forwards a billing error to BillingHelper's reporter and does nothing while none is set.
 */
package reporting

import billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType

object ErrorLogger {
    fun logError(errorType: ErrorType) {
        BillingHelper.errorReporter?.report(errorType)
    }
}
