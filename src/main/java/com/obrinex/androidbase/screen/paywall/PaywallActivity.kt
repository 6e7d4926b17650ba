/*
 * Shows a purchase screen that offers a subscription and a one-time purchase, loads their prices
 * from billing in the background and fills the labels once both are found. initView reads whether
 * the screen was opened from onboarding, logs a show event, fills the review list and starts the
 * price load. setupObservers sets up the horizontal review carousel and its auto-scroll handler.
 * connectIap queries products on the IO dispatcher, stores the chosen subscription and one-time
 * product in shared fields, then switches to Main to update the views or show a retry layout. Back
 * navigation opens MainActivity when the screen came from onboarding; otherwise it closes with a
 * slide-down transition.
 */
package com.obrinex.androidbase.screen.paywall

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.Analytics
import com.android.billingclient.api.BillingClient
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import app.ui.binding.CalculatorPanelBaseBinding
import app.ui.widget.setGone as gone
import app.iap.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.paywall.AnimationEndListener
import paywall.AutoScrollAdapter
import app.paywall.AutoScrollItem
import app.paywall.AutoScrollRunnable
import paywall.AutoScrollScrollListener
import app.paywall.InjectableActivity
import app.banner.PrimaryClickListener
import app.banner.SecondaryClickListener
import app.listeners.ClickDispatcher
import app.listeners.ActionClickListener2
import app.ui.click.ClickDispatcher as TermsClickListener
import app.listeners.TaggedClickListener
import util.showToast

class PaywallActivity : InjectableActivity<CalculatorPanelBaseBinding>() {

    /**
     * Written by connectIap from an IO coroutine and read on Main; stays null until a subscription
     * product with subWeekly2025Id is found.
     */
    @JvmField var subscriptionDetails: AdConfig.SubscriptionProduct? = null
    /**
     * Filled by connectIap with the first product whose id or sku equals oneTimeIap2025Id.
     */
    @JvmField var inAppDetails: AdConfig.IapProduct? = null
    /**
     * Read from the launch intent in initView; it picks the analytics event name and decides where
     * back navigation goes.
     */
    @JvmField var isFromOnboard: Boolean = false
    /**
     * Created in setupObservers and used to post the first auto-scroll step.
     */
    @JvmField var autoScrollHandler: Handler? = null

    /**
     * Only the 2025 weekly id and the 2025 one-time id are picked for display; the other ids are
     * only part of the query.
     */
    val subWeekly2024Id: String = "sub_1week_7days_2024"
    val yearlyTrialId: String = "calculator_yearly_trial"
    val subWeekly2025Id: String = "sub_1week_7days_2025"
    val oneTimeIap2024Id: String = "iap_1time_2024"
    val oneTimeIap2025Id: String = "iap_1time_2025"
    @JvmField var autoScrollStep: Int = 1
    /**
     * The same list instance is passed to the AutoScrollAdapter in setupObservers, so it holds
     * whatever initView has added.
     */
    val reviewList: ArrayList<AutoScrollItem> by lazy { arrayListOf() }

    override fun getLayoutId(): Int {
        return R.layout.activity_paywall
    }

    override fun initView() {
        // A missing extra gives false, which leads to the normal back behaviour.
        isFromOnboard = intent.getBooleanExtra("KEY_PREF_IS_FROM_ONBOARD", false)
        Analytics.logEvent(if (isFromOnboard) "PaywallOb_Show" else "Paywall_Show", null)

        // Each item combines a fixed resource id, a name and a date string with a localized review
        // text.
        reviewList.add(
            AutoScrollItem(
                2131231338,
                "Oliver Grant",
                "October 18, 2025",
                getString(R.string.pro_rcv_01)
            )
        )
        reviewList.add(
            AutoScrollItem(
                2131231339,
                "LeoK",
                "May 12, 2024",
                getString(R.string.pro_rcv_02)
            )
        )
        reviewList.add(
            AutoScrollItem(
                2131231340,
                "Ethan Moore",
                "October 25, 2024",
                getString(R.string.pro_rcv_03)
            )
        )
        // Price loading starts right after the views are initialized.
        connectIap()
    }

    override fun setupListeners() {
        binding.apply {
            imgClose.setOnClickListener {
                TaggedClickListener(4, this@PaywallActivity).onClick(it)
            }

            btnContinue.setOnClickListener(ClickDispatcher(6, this@PaywallActivity))

            // The row and the text view of each plan get the same listener class with tag 6, so
            // tapping either one behaves the same.
            linearSubThreeDays.setOnClickListener(PrimaryClickListener(6, this@PaywallActivity))

            linearInApp.setOnClickListener(SecondaryClickListener(6, this@PaywallActivity))

            // Retry: connectIap hides this layout again before it re-runs the query.
            layoutLoadFailIap.setOnClickListener {
                connectIap()
            }

            tvSubThreeDays.setOnClickListener(PrimaryClickListener(6, this@PaywallActivity))

            tvBuyForever.setOnClickListener(SecondaryClickListener(6, this@PaywallActivity))

            tvTerms.setOnClickListener(TermsClickListener(5, this@PaywallActivity))

            tvPolicy.setOnClickListener(ActionClickListener2(5, this@PaywallActivity))
        }
    }

    override fun setupObservers() {
        binding.apply {
            recyclerReview.apply {
                adapter = AutoScrollAdapter(this@PaywallActivity, reviewList)

                // Every item's width is set to the RecyclerView width divided by 1.2 (1080 px
                // gives 900 px), so part of the next review stays visible. Returning true accepts
                // the params as they are.
                layoutManager = object : LinearLayoutManager(this@PaywallActivity, LinearLayoutManager.HORIZONTAL, false) {
                    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams?): Boolean {
                        layoutParams?.width = (width / 1.2).toInt()
                        return true
                    }
                }

                // With change animations turned off, rebound items redraw without a crossfade.
                val itemAnimator = itemAnimator
                if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
                    itemAnimator.setSupportsChangeAnimations(false)
                }

                addOnScrollListener(AutoScrollScrollListener(this, this@PaywallActivity))

                // The no-argument Handler uses the current thread's Looper, here Main. The first
                // auto-scroll step runs after 10 ms.
                autoScrollHandler = Handler()
                autoScrollHandler?.postDelayed(AutoScrollRunnable(this, this@PaywallActivity), 10)
            }
        }
    }

    fun connectIap() {
        // The failure state is reset first, so on a retry the option layout is visible while the
        // query runs.
        binding.layoutLoadFailIap.gone()
        binding.layoutOption.visibility = View.VISIBLE

        // Billing queries run off the main thread; every view change is posted back through
        // Dispatchers.Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val subIds = arrayOf(subWeekly2025Id, yearlyTrialId, subWeekly2024Id)
            val iapIds = arrayOf(oneTimeIap2025Id, oneTimeIap2024Id)

            // Product details API when supported, otherwise the legacy SKU details API
            val isProductDetailsSupported = AdConfig.billingClient
                .isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
                .responseCode == BillingClient.BillingResponseCode.OK
            // Both branches receive the same id arrays, so the selection below works the same
            // whichever API answered.
            val products = if (isProductDetailsSupported) {
                AdConfig.queryProductDetails(subIds, iapIds)
            } else {
                AdConfig.querySkuDetails(subIds, iapIds)
            }

            // A null or empty result leaves the screen through onBackPressed. A non-empty result
            // that lacks either chosen product shows the retry layout instead.
            if (!products.isNullOrEmpty()) {
                // Chọn subscription chính và IAP chính
                subscriptionDetails = products.firstOrNull {
                    // The match checks both productDetails.productId and the legacy
                    // skuDetails.sku, covering both query paths.
                    it is AdConfig.SubscriptionProduct &&
                            (it.productDetails?.productId == subWeekly2025Id ||
                                    it.skuDetails?.sku == subWeekly2025Id)
                } as? AdConfig.SubscriptionProduct
                inAppDetails = products.firstOrNull {
                    it.productDetails?.productId == oneTimeIap2025Id ||
                            it.skuDetails?.sku == oneTimeIap2025Id
                }

                // Cập nhật UI ngay
                if (subscriptionDetails != null && inAppDetails != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        subscriptionDetails?.let { subDetail ->
                            if (subDetail.isFreeTrialAvailable) {
                                // Maps the ISO 8601 trial period to a day count shown in the trial
                                // text: P1W gives "7", P3D gives "3", any other value gives "0".
                                val duration = when (subDetail.freeTrialDurationString) {
                                    "P1W" -> "7"
                                    "P3D" -> "3"
                                    else -> "0"
                                }
                                binding.tvTryForFree.visibility = View.VISIBLE
                                binding.tvLabelGetItFreeForHaveIt.text =
                                    getString(R.string.free_trail_contract, duration)
                                binding.tvTryNow.text = getString(
                                    R.string.contract,
                                    subDetail.price,
                                    getPeriodLabel(subDetail.billingPeriod)
                                )
                                binding.tvContinue.text =
                                    getString(R.string.try_for_free)
                            } else {
                                binding.tvTryForFree.gone()
                                binding.tvLabelGetItFreeForHaveIt.text =
                                    getString(R.string.get_full_access)
                                binding.tvTryNow.text = getString(
                                    R.string.get_it_for,
                                    subDetail.price,
                                    getPeriodLabel(subDetail.billingPeriod)
                                )
                                binding.tvContinue.text =
                                    getString(R.string.start_subscription)
                            }
                        }

                        inAppDetails?.let { iapDetail ->
                            binding.tvBuyForeverPrice.text =
                                getString(R.string.buy_forever_then, iapDetail.price)
                        }

                        // Animation nút
                        binding.btnContinue.apply {
                            // Clearing any running animation keeps a retry from stacking a second
                            // fade_in_3dp on the button.
                            clearAnimation()
                            val animation =
                                AnimationUtils.loadAnimation(
                                    this@PaywallActivity,
                                    R.anim.fade_in_3dp
                                )
                            startAnimation(animation)

                            // The listener receives the activity, the button and the animation
                            // itself.
                            animation.setAnimationListener(
                                AnimationEndListener(
                                    this@PaywallActivity,
                                    this,
                                    animation
                                )
                            )
                        }
                    }
                } else {
                    // The labels stay untouched; only the option area is hidden and the retry
                    // layout shown, with a toast.
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.layoutOption.visibility = View.INVISIBLE
                        binding.layoutLoadFailIap.visibility = View.VISIBLE
                        showToast(getString(R.string.load_price_failed))
                    }
                }
            } else {
                // Called from the IO coroutine; onBackPressed moves its own work onto Main.
                onBackPressed()
            }
        }
    }

    /**
     * Turns a billing period into a price label; any unknown value, for example "P3M", falls back
     * to the yearly label.
     */
    fun getPeriodLabel(time: String): String {
        Log.d("paywall_debug", "getTime: time = $time")
        return when (time) {
            "P1Y" -> getString(R.string.yearly_price)
            "P1M" -> getString(R.string.monthly_price)
            "P1W" -> getString(R.string.weekly_price)
            else -> getString(R.string.yearly_price)
        }
    }

    override fun onBackPressed() {
        // Running inside a Main coroutine lets callers on other threads, such as connectIap's IO
        // coroutine, still reach the UI on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isFromOnboard) {
                // Coming from onboarding, the screen opens MainActivity and finishes instead of
                // returning to the previous screen.
                startActivity(Intent(this@PaywallActivity, MainActivity::class.java))
                finish()
            } else {
                super.onBackPressed()
                // API 34 and above use overrideActivityTransition for the close; older versions
                // use overridePendingTransition. Both pass no enter animation (0) and slide_down
                // as the exit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_CLOSE,
                        0,
                        R.anim.slide_down
                    )
                } else {
                    @Suppress("DEPRECATION")
                    overridePendingTransition(
                        0,
                        R.anim.slide_down
                    )
                }
            }
        }
    }
}
