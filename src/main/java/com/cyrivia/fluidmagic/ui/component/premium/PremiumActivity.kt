/*
 * Shows the premium paywall: it fills weekly, monthly and yearly price strings from
 * BillingHelper's cached product infos, derives a per-week price for the monthly and yearly plans,
 * and renders one plan at a time through showPlanPrices. While open it is BillingHelper's
 * purchasesUpdatedListener, set in setupViews and cleared in onDestroy only if still registered. A
 * purchase starts in launchPurchaseFlow, which finds the product info by key and builds a billing
 * flow for either an in-app product or a subscription base plan. A successful update handles the
 * purchases and calls navigateAfterPremium, which reads the intent extras that
 * IntroActivity.openPremium sets.
 */
package com.cyrivia.fluidmagic.ui.component.premium

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.y_2
import androidx.fragment.app.BackPressCallback
import app.ui.BaseActivity
import billing.BillingHelper
import billingclient.BillingFlowParams
import billingclient.BillingFlowParamsBuilder
import billingclient.BillingResult
import billingclient.OfferDetail
import billingclient.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import app.ui.binding.PremiumBaseBinding
import com.facebook.internal.RemoteConfig
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.choose_hobbies.ChooseHobbiesActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import extensions.setOnSingleClickListener
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import plans.PlanCheckedListener
import plans.PremiumClickListener
import reporting.ErrorLogger

class PremiumActivity : BaseActivity<PremiumBaseBinding>(), PurchasesUpdatedListener {

    /**
     * Starts at 1, the code showPlanPrices uses for the yearly plan, which is also the plan
     * setupListeners renders once the yearly price is known.
     */
    var selectedPlanIndex = 1

    /**
     * These stay empty until setupListeners finds the matching product key; showPlanPrices inserts
     * whatever is stored, so a plan rendered earlier shows an empty price.
     */
    var priceWeekly = ""
    var priceMonthly = ""
    var priceYearly = ""

    /**
     * Per-week equivalents of the yearly and monthly prices, already formatted in the product's
     * currency for the default locale.
     */
    var priceWeeklyByYear = ""
    var priceWeeklyByMonth = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_premium_1
    }

    override fun initView() {

    }

    override fun setupViews() {
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
        // BillingHelper holds one listener, so purchase results go to whichever PremiumActivity
        // reached this line last.
        BillingHelper.purchasesUpdatedListener = this
        val binding = binding as PremiumBaseBinding
        binding.cardContainer.setOnSingleClickListener(PremiumClickListener(this, 0))
        binding.planLabel.setOnSingleClickListener(PremiumClickListener(this, 1))
        binding.planGroup.setOnCheckedChangeListener(PlanCheckedListener(this))
    }

    override fun setupListeners() {
        BillingHelper.getProductPriceInfos().forEach {
            Log.d("777777333333", it.subsKey + "   " + it.duration)
        }
        // Keys are matched exactly; other products are skipped, and if a key occurs twice the
        // later entry overwrites the fields.
        for (product in BillingHelper.getProductPriceInfos()) {
            val price = product.price
            when (product.subsKey) {
                "fluid_sub_week" -> {
                    Log.d("777777333333", "ITEM_BUY_SUB_WEEK $price")
                    priceWeekly = price
                }

                "fluid_sub_month" -> {
                    Log.d("777777333333", "ITEM_BUY_SUB_MONTH $price")
                    priceMonthly = price
                    // priceMicro counts millionths of the currency unit and a month is taken as 4
                    // weeks: 9,990,000 micros gives 9.99 / 4 = 2.4975, computed as a Float.
                    val weeklyPrice = product.priceMicro.toFloat() / 1000000 / 4
                    // Currency.getInstance throws IllegalArgumentException if currencyCode is not
                    // a known ISO 4217 code.
                    val currency = Currency.getInstance(product.currencyCode)
                    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
                    format.currency = currency
                    // defaultFractionDigits is -1 for pseudo-currencies, which is clamped to 0
                    // here; USD keeps 2, so 2.4975 prints as $2.50 in a US locale, while JPY
                    // prints no decimals.
                    val digits = currency.defaultFractionDigits.takeIf { it >= 0 } ?: 0

                    format.maximumFractionDigits = digits
                    val formatted = format.format(weeklyPrice)

                    Log.d("777777333333", "getWeeklyPriceByMonth: $formatted")
                    priceWeeklyByMonth = formatted
                }

                "fluid_sub_year" -> {
                    Log.d("777777333333", "ITEM_BUY_SUB_YEAR $price")
                    priceYearly = price
                    // A year is taken as 52 weeks: 59,990,000 micros gives 59.99 / 52 ≈ 1.1537,
                    // shown as $1.15 for USD.
                    val weeklyPrice = product.priceMicro.toFloat() / 1000000 / 52
                    val currency = Currency.getInstance(product.currencyCode)
                    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
                    format.currency = currency
                    val digits = currency.defaultFractionDigits.takeIf { it >= 0 } ?: 0

                    format.maximumFractionDigits = digits
                    val formatted = format.format(weeklyPrice)

                    Log.d("777777333333", "getWeeklyPriceByYear: $formatted")
                    priceWeeklyByYear = formatted
                    // Only the yearly branch renders the screen, so if the list has no yearly
                    // product this loop sets no plan texts.
                    showPlanPrices(1)
                }
            }
        }

        // Without the extra, toString on the null result stores the text null; the tag is shared
        // by every instance through the companion object.
        TRACKING_SCREEN_TAG = getIntent().extras?.getString("KEY_TRACKING_BUY_PREMIUM").toString()
    }

    /**
     * A paid flow brings the purchases: they are handled (acknowledged) and the screen moves on. A cancelled
     * or failed flow leaves the screen as it is.
     */
    override fun onPurchasesUpdated(p0: BillingResult, purchases: List<*>?) {
        if (p0.responseCode != BillingResponseCode.OK || purchases == null) return
        // Each element must be a Purchase, otherwise the cast throws before navigation happens.
        purchases.forEach { BillingHelper.handlePurchase(it as Purchase) }
        navigateAfterPremium()
    }

    override fun onDestroy() {
        // The identity check keeps this instance's destruction from unregistering a newer
        // PremiumActivity that registered after it.
        if (BillingHelper.purchasesUpdatedListener === this) BillingHelper.purchasesUpdatedListener = null
        super.onDestroy()
    }

    /**
     * Onboarding continues only when this screen was opened from IntroActivity, and
     * RemoteConfig.isShowChooseHobbies picks the next screen. The paywall finishes in every case.
     */
    fun navigateAfterPremium() {
        val bundle = intent.extras
        // A missing extra yields the text null, which never equals IntroActivity, so the screen
        // just finishes.
        val trackingScreen = bundle?.getString("key_tracking_screen_from").toString()
        if (trackingScreen == "IntroActivity") {
           Log.d("zzzzzzzzz", "RemoteConfig.isShowChooseHobbies " + RemoteConfig.isShowChooseHobbies)
           if (RemoteConfig.isShowChooseHobbies) {
               val intent  = Intent(this, ChooseHobbiesActivity::class.java)
               intent.putExtra(
                   "key_tracking_screen_from", this@PremiumActivity::class.java.simpleName
               )
               startActivity(intent)
           } else {
               val intent = Intent(this, ThemesActivity::class.java)
               intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
               startActivity(intent)
           }
            finish()
        } else {
            finish()
        }
    }

    // Plan codes: 1 yearly, 2 weekly, 3 monthly; 0 is rejected
    fun showPlanPrices(plan: Int) {
        // Codes outside 0 to 3 change nothing. The weekly plan puts its price in priceMonthlyText
        // and hides the other rows, while the monthly and yearly plans put the full price in
        // priceWeeklyText, the per-week price in priceMonthlyText and a badge text in
        // priceYearlyText.
        when (plan) {
            2 -> {
                val tvPricePerWeek =
                    getString(R.string.price_per_week_premium, priceWeekly)
                (binding as PremiumBaseBinding).apply {
                    priceText.text =
                        getString(R.string.txt_weekly_plan)
                    // Later calls with 1 or 3 set these views visible again, so switching plans
                    // needs no separate reset.
                    priceWeeklyText.visibility = View.GONE
                    priceMonthlyText.visibility = View.VISIBLE
                    previewImage.visibility = View.INVISIBLE
                    priceYearlyText.visibility = View.INVISIBLE
                    // The price is inserted into the string resource first, and the whole result
                    // is then parsed as HTML.
                    priceMonthlyText.text = Html.fromHtml(tvPricePerWeek)
                    Log.d("777777333333", "IS_SUB_WEEK: tvPrice ${Html.fromHtml(tvPricePerWeek)}")
                }
            }

            3 -> {
                 val tvPrice = getString(R.string.price_month_premium, priceMonthly)
                 val tvPricePerWeek = getString(R.string.price_per_week_premium, priceWeeklyByMonth)

                (binding as PremiumBaseBinding).apply {
                    priceText.text =
                        getString(R.string.txt_monthly_plan)
                    priceWeeklyText.visibility = View.VISIBLE
                    priceMonthlyText.visibility = View.VISIBLE
                    previewImage.visibility = View.VISIBLE
                    priceYearlyText.visibility = View.VISIBLE
                    priceYearlyText.text =
                        getString(R.string.txt_most_popular)
                    priceWeeklyText.text = Html.fromHtml(tvPrice)
                    priceMonthlyText.text = Html.fromHtml(tvPricePerWeek)
                    Log.d("777777333333", "IS_SUB_YEAR: tvPrice ${Html.fromHtml(tvPrice)}")
                    Log.d("777777333333", "IS_SUB_YEAR: tvPricePerWeek ${Html.fromHtml(tvPricePerWeek)}")

                }
            }

            1 -> {
                val tvPrice = getString(R.string.price_year_premium, priceYearly)
                 val tvPricePerWeek = getString(R.string.price_per_week_premium, priceWeeklyByYear)

                (binding as PremiumBaseBinding).apply {
                    priceText.text =
                        getString(R.string.txt_yearly_plan)
                    priceWeeklyText.visibility = View.VISIBLE
                    priceMonthlyText.visibility = View.VISIBLE
                    previewImage.visibility = View.VISIBLE
                    priceYearlyText.visibility = View.VISIBLE
                    priceYearlyText.text =
                        getString(R.string.txt_best_value)
                    priceWeeklyText.text = Html.fromHtml(tvPrice)
                    priceMonthlyText.text = Html.fromHtml(tvPricePerWeek)
                    Log.d("777777333333", "IS_SUB_YEAR: tvPrice ${Html.fromHtml(tvPrice)}")
                    Log.d("777777333333", "IS_SUB_YEAR: tvPricePerWeek ${Html.fromHtml(tvPricePerWeek)}")

                }

            }

            0 -> {
                throw NullPointerException()
            }
        }
    }

    companion object {
            /**
             * Shared across all instances: it starts as the simple class name and setupListeners
             * replaces it each time the screen opens.
             */
            var TRACKING_SCREEN_TAG=PremiumActivity::class.java.simpleName

        @JvmStatic
        fun launchPurchaseFlow(activity: PremiumActivity, productId: String?) {
            if (BillingHelper.getProductPriceInfos().isNotEmpty()) {
                BillingHelper.getProductPriceInfos().forEach {
                    Log.d("444444423", it.subsKey + "   " + it.productOfferKey)
                }
                for (info in BillingHelper.getProductPriceInfos()) {
                    if (info.subsKey == productId) {
                        // In-app products are looked up by subsKey and launched with a single
                        // details entry and no offer token.
                        if (info.type == "inapp") {
                            val subsKey = info.subsKey
                            val mBillingClient = BillingHelper.billingClient
                            if (mBillingClient == null) {
                                BillingHelper.logDebug("Error: Billing client is null.")
                                // The error goes to ErrorLogger only when BillingHelper has an
                                // errorReporter; the debug log is written either way.
                                if (BillingHelper.errorReporter != null) {
                                    ErrorLogger.logError(ErrorType.SERVICE_DISCONNECTED)
                                }
                                return
                            }

                            val productDetails = BillingHelper.findProductDetails(subsKey , "" , "inapp")
                            if (productDetails != null) {
                                val productDetailsParams = y_2(null)
                                productDetailsParams.D(productDetails)
                                val billingFlowParamsBuilder = BillingFlowParamsBuilder(0)
                                billingFlowParamsBuilder.productDetailsParamsList =
                                    ArrayList(listOf(productDetailsParams.m()))
                                billingFlowParamsBuilder.offerPersonalized = false

                                mBillingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())

                                BillingHelper.logDebug("Initiating purchase for IN-APP product: $subsKey")
                                return
                            } else {
                                BillingHelper.logDebug("Error: IN-APP product details missing for product ID: $subsKey")
                                if (BillingHelper.errorReporter != null) {
                                    ErrorLogger.logError(ErrorType.PRODUCT_NOT_EXIST)
                                }
                                return
                            }
                        } else {
                            // Subscriptions are looked up by the base plan key rather than by
                            // subsKey.
                            val productBasePlanKey = info.productBasePlanKey
                            if (BillingHelper.billingClient == null) {
                                BillingHelper.logDebug("Billing client null while purchases")
                                if (BillingHelper.errorReporter != null) {
                                    ErrorLogger.logError(ErrorType.SERVICE_DISCONNECTED)
                                }
                                return
                            }
                            val productDetails = BillingHelper.findProductDetails(productBasePlanKey , "" , "subs")
                            if (productDetails != null) {
                                var offerId: String? = ""
                                val productDetailsParamsList = ArrayList<Any>()

                                val mutableList = productDetails.subscriptionOfferDetails
                                if (productDetails.productType == "subs" && mutableList != null) {
                                    var offerFound = false
                                    // Picks the first offer on this base plan whose offerId is
                                    // empty or null and takes its offerToken. With offers (yearly,
                                    // offerId trial) and (yearly, offerId null), the first is
                                    // skipped and the second one's token is chosen.
                                    for (offer: OfferDetail in mutableList) {
                                        if (offer.offerId != null && offer.offerId == "" && offer.basePlanId == productBasePlanKey) {
                                            offerId = offer.offerToken
                                            offerFound = true
                                            break
                                        } else if ((offerId ?: "").trim { it <= ' ' } == "" && offer.basePlanId == productBasePlanKey && offer.offerId == null) {
                                            offerId = offer.offerToken
                                            offerFound = true
                                            break
                                        }
                                    }
                                    if (!offerFound) {
                                        BillingHelper.logDebug("No Offer find")
                                    }
                                    // A missing or blank token reports OFFER_NOT_EXIST and
                                    // returns, so no billing flow opens.
                                    if ((offerId ?: "").trim { it <= ' ' } == "") {
                                        if (BillingHelper.errorReporter != null) {
                                            ErrorLogger.logError(ErrorType.OFFER_NOT_EXIST)
                                        }
                                        BillingHelper.logDebug("The offer id: $productBasePlanKey doesn't seem to exist on Play Console")
                                        return
                                    } else {
                                        val productDetailsParams = y_2(null)
                                        productDetailsParams.D(productDetails)
                                        if (TextUtils.isEmpty(offerId)) {
                                            throw IllegalArgumentException("offerToken can not be empty")
                                        }
                                        productDetailsParams.c = offerId
                                        productDetailsParamsList.add(productDetailsParams.m())
                                    }
                                } else {
                                    // Reached when the details are not of type subs or carry no
                                    // offer list; the flow then starts without an offer token.
                                    val productDetailsParams = y_2(null)
                                    productDetailsParams.D(productDetails)
                                    productDetailsParamsList.add(productDetailsParams.m())
                                }

                                val billingFlowParamsBuilder = BillingFlowParamsBuilder(0)
                                billingFlowParamsBuilder.productDetailsParamsList = ArrayList(productDetailsParamsList)
                                val billingFlowParams: BillingFlowParams = billingFlowParamsBuilder.build()
                                val billingClient = BillingHelper.billingClient!!
                                billingClient.launchBillingFlow(activity ,billingFlowParams )
                                return
                            }
                            // Reached only when no product details were found for the base plan
                            // key.
                            if (BillingHelper.errorReporter != null) {
                                ErrorLogger.logError(ErrorType.PRODUCT_NOT_EXIST)
                            }
                            BillingHelper.logDebug("Billing client can not launch billing flow because product details are missing")
                            return
                        }
                    }
                }
            }
        }

    }
}
