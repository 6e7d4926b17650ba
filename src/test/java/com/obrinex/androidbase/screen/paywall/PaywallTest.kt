/*
 * Exercises PaywallActivity against an OfferingBillingClient offering a weekly subscription with a
 * three-day trial and a one-time purchase. setUp installs that client as AdConfig.billingClient
 * after starting the app process. The paywall helper builds the activity and polls until its
 * prices appear, since they are queried off the main thread. Tests then read the texts in each
 * card, click the links, or feed billing results straight into AdConfig.purchasesUpdatedListener.
 * The purchase test goes from the main screen through remove-ads to the paywall, and hands the
 * paywall's result back with receiveResult.
 */
package com.obrinex.androidbase.screen.paywall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.iap.AdConfig
import app.prefs.PrefsHolder
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.OfferingBillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.startAppProcess
import databinding.btnMenu
import databinding.btnPremium
import databinding.btnRemoveAd
import databinding.frBanner
import databinding.layoutFeature
import databinding.layoutListAppLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The paywall, with a billing service that offers a weekly subscription (3-day trial) and a lifetime purchase. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private lateinit var billing: OfferingBillingClient

    @Before
    fun setUp() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        // Each SkuDetails is built from its JSON form. The subscription has a one-week period
        // (P1W), a three-day trial (P3D) and a $4.99 price; the in-app item costs $29.99.
        billing = OfferingBillingClient(
            SkuDetails("""{"productId":"sub_1week_7days_2025","type":"subs","price":"$4.99","subscriptionPeriod":"P1W","freeTrialPeriod":"P3D"}"""),
            SkuDetails("""{"productId":"iap_1time_2025","type":"inapp","price":"$29.99"}""")
        )
        // Assigned after startAppProcess, so this is the client in place when the paywall is
        // built.
        AdConfig.billingClient = billing
    }

    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    private fun click(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    /** The paywall opened by [intent], once its prices (queried off the main thread) are shown. */
    private fun paywall(intent: Intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PaywallActivity::class.java)): PaywallActivity {
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        // Polls up to 100 times with a 20 ms sleep and a second of looper time each. Only after
        // all of them does the helper fail.
        repeat(100) {
            // A non-empty try-now label is taken as the sign that the prices arrived.
            if (paywall.binding.tvTryNow.text.isNotEmpty()) return paywall
            Thread.sleep(20)
            idle()
        }
        throw AssertionError("no prices shown")
    }

    /** Robolectric draws nothing by itself; the drawer slides open over drawn frames. */
    private fun drawFrames(activity: Activity) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(40) {
            root.draw(canvas)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Walks the tree depth-first and collects the text of each TextView in child order. Buttons
     * are TextViews too, so their labels count; other leaves add nothing.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is ViewGroup -> texts(child)
            is TextView -> listOf(child.text.toString())
            else -> emptyList()
        }
    }

    @Test
    fun eachPriceIsShownInItsOwnCardAndTheTrialIsNamed() {
        val paywall = paywall()
        val binding = paywall.binding
        val subscription = texts(binding.linearSubThreeDays)
        val lifetime = texts(binding.linearInApp)
        // The contract line is formatted with the subscription price and the word "week".
        assertTrue(subscription.contains(paywall.getString(R.string.contract, "$4.99", "week")))
        assertTrue(lifetime.contains("Lifetime"))
        assertTrue(lifetime.contains(paywall.getString(R.string.buy_forever_then, "$29.99")))
        // Guards against the subscription price showing up in the lifetime card.
        assertFalse(lifetime.any { "4.99" in it })
        assertEquals(paywall.getString(R.string.try_for_free), binding.tvContinue.text.toString())
        assertEquals("Try 3 days for free", binding.tvLabelGetItFreeForHaveIt.text.toString())

        // Picking a card names what it offers: the trial on the subscription, a single payment on the lifetime card
        click(binding.linearInApp)
        assertEquals(paywall.getString(R.string.cancel_anytime), binding.tvLabelGetItFreeForHaveIt.text.toString())
        click(binding.linearSubThreeDays)
        assertEquals("Free trial included. Cancel anytime", binding.tvLabelGetItFreeForHaveIt.text.toString())
    }

    @Test
    fun termsAndPrivacyLinksOpenTheirPages() {
        val paywall = paywall()
        click(paywall.binding.tvTerms)
        assertEquals(
            "https://policy.vendor.example/terms-conditions/calculator-terms-conditions",
            shadowOf(paywall).nextStartedActivity.dataString
        )
        click(paywall.binding.tvPolicy)
        assertEquals("https://policy.example/privacy-policy/calculator", shadowOf(paywall).nextStartedActivity.dataString)
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun purchaseClosesThePaywallAndTheMainScreenHidesItsAdsAndPremiumEntries() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val feature = main.binding.layoutFeature
        assertTrue(main.binding.frBanner.isShown)
        click(main.binding.btnMenu)
        drawFrames(main)
        assertTrue(feature.btnPremium.isShown)
        click(feature.btnRemoveAd)
        // nextStartedActivityForResult keeps the request code that receiveResult needs later.
        val started = shadowOf(main).nextStartedActivityForResult
        val paywall = paywall(started.intent)

        // A cancelled billing flow leaves the paywall open and the user unpaid
        click(paywall.binding.btnContinue)
        // One click launches exactly one billing flow.
        assertEquals(1, billing.launched.size)
        // A cancel is reported with a null purchase list.
        AdConfig.purchasesUpdatedListener!!.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null
        )
        idle()
        assertFalse(paywall.isFinishing)
        // assertNotEquals(true, …) accepts both false and null for isPremium.
        assertNotEquals(true, AdConfig.isPremium)

        // The test completes the second flow: the purchase is acknowledged and the paywall closes
        click(paywall.binding.btnContinue)
        AdConfig.purchasesUpdatedListener!!.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(Purchase("""{"productId":"sub_1week_7days_2025","purchaseToken":"token-1","acknowledged":false}""", ""))
        )
        idle()
        assertEquals(true, AdConfig.isPremium)
        assertTrue(paywall.isFinishing)

        // Back on the main screen: banner, crown and app-lite list are gone
        shadowOf(main).receiveResult(started.intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        idle()
        assertFalse(main.binding.frBanner.isShown)
        // GONE, not just hidden, so these entries take no space in the drawer.
        assertEquals(View.GONE, feature.btnPremium.visibility)
        assertEquals(View.GONE, feature.layoutListAppLite.visibility)
    }
}
