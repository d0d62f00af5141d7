/** Stand-in for Google Play Billing's BillingResult (no Play Store here): a response code and a message. */
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String)
