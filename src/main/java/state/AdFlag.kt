package state

import com.android.billingclient.api.BillingClient

// The billing client under the name the onboarding reads it by (BillingHelper.adFlag).
typealias AdFlag = BillingClient?
