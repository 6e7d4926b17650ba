/*
 * Shows a paywall screen, logs an analytics event on display and on each button click, and wires
 * the buttons to purchase or close actions. onCreate queries one subscription id and one one-time
 * id off the main thread. If the result is null or empty, the screen closes. Otherwise the first
 * unpurchased product is stored in productDetails and its price fills the continue label, which
 * both trial buttons then read.
 */
package com.obrinex.androidbase.navigation

import A3.ActivityTransitions
import F3.AnalyticsTracker
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obrinex.androidbase.R
import k2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import w3.ActivityPaywallBinding
import z3.PremiumState

internal class PaywallActivity : AppCompatActivity() {
    /**
     * Set only by the product query in onCreate. It stays null until that query finishes, and also
     * when every returned product is already purchased.
     */
    private var productDetails: PremiumState.Product? = null

    private val subscriptionProductId = "sub_1week_7days_2024"
    private val oneTimeProductId = "iap_1time_2024"

    // ---- Start Analytics
    internal fun logEvent(event: String) = AnalyticsTracker.logEvent(event, null)
    /**
     * Launches on the main dispatcher, so the IO coroutine in onCreate can call this safely. The
     * close animation is applied after the super call.
     */
    override fun onBackPressed() {
        lifecycleScope.launch(Dispatchers.Main) {
            super.onBackPressed()
            // API 34 and above use the ActivityTransitions helper. Older versions pass 0 as the
            // enter animation and alpha_scale_down as the exit animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.applyCloseTransition(this@PaywallActivity)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, R.anim.alpha_scale_down)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logEvent("Paywall_Show")
        super.onCreate(savedInstanceState)

        ViewUtils.drawBehindStatusBar(this)
        ViewUtils.applySystemBarStyle(this)

        ActivityPaywallBinding.inflate(layoutInflater).run {
            setContentView(root)

            lifecycleScope.launch(Dispatchers.IO) {
                with(PremiumState) {
                    queryProductDetails(
                        productIds = arrayOf(subscriptionProductId),
                        productOneTimeId = arrayOf(oneTimeProductId)
                    ).run {
                        if (this.isNullOrEmpty()) {
                            onBackPressed()
                        } else {
                            // Skips PurchasedProduct entries. If every entry is purchased, nothing
                            // is stored and the label keeps its layout text.
                            firstOrNull { it !is PremiumState.PurchasedProduct }?.also { productDetails ->
                                this@PaywallActivity.productDetails = productDetails
                                // Switches back to Main because a view is updated here.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    tvContinue.text = getString(
                                        R.string.paywall_continue_text,
                                        this@PaywallActivity.productDetails?.price
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Closes through finishAfterTransition, so the custom close animation in onBackPressed
            // is not used.
            btnStartTrialTop.setOnClickListener {
                logEvent("Paywall_BtnClose_Click")
                finishAfterTransition()
            }

            // Keep the content below the status bar
            val system = Resources.getSystem()
            root.setPadding(
                0,
                system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android")),
                0,
                0
            )

            btnStartTrialBottom.setOnClickListener {
                logEvent("Paywall_BtnTrial_Click" + "_Bottom")
                // A click before productDetails is set passes the fallback id rather than a
                // queried product id.
                if (PremiumState.isProductOrderable || PremiumState.isProductPurchased) {
                    PremiumState.pressToPurchase(productDetails?.productId ?: "")
                }
            }

            btnStartTrial.setOnClickListener {
                logEvent("Paywall_BtnTrial_Click")
                if (PremiumState.isProductOrderable || PremiumState.isProductPurchased) {
                    PremiumState.pressToPurchase(productDetails?.productId ?: "")
                }
            }

            btnBack.setOnClickListener {
                logEvent("Paywall_BtnBack_Click")
                onBackPressed()
            }
        }
    }
}
