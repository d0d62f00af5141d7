/*
 * A single-method fun interface, so a Kotlin lambda can be passed wherever a reporter is expected.
 */
package reporting

import com.cyrivia.ads.billing.model.ErrorType

/**
 * Receives the billing errors; set as BillingHelper.errorReporter by the host that wants them.
 */
fun interface ErrorReporter {
    fun report(errorType: ErrorType)
}
