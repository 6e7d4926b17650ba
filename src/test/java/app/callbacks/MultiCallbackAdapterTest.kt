/*
 * Runs two MultiCallbackAdapter behaviours under Robolectric: as a window-insets listener and as a
 * purchase-acknowledge callback. The adapter is built from whatever object each branch takes,
 * either a two-argument target or a Purchase. AdConfig's premium flag and error hook are static,
 * so tearDown nulls both to keep one test's values from reaching the next.
 */
package app.callbacks

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.iap.AdConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The two branches of the first commit's multi-callback class that the build keeps. */
@RunWith(RobolectricTestRunner::class)
class MultiCallbackAdapterTest {
    @After
    fun tearDown() {
        AdConfig.isPremium = null
        AdConfig.onAcknowledgeError = null
    }

    @Test
    fun insetsHandTheStatusBarTopAndNavigationBarBottomOnAndAreConsumed() {
        var got: Pair<Int, Int>? = null
        // The target records the pair of ints it receives. The expected 24 and 48 come from the
        // status-bar top and navigation-bar bottom insets set below; every other side is 0.
        val target = object : P8.p_2<Int, Int, Unit> {
            override fun t(p1: Int, p2: Int) { got = p1 to p2 }
        }
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .build()
        val result = MultiCallbackAdapter(target).onApplyWindowInsets(View(RuntimeEnvironment.getApplication()), insets)
        assertEquals(24 to 48, got)
        assertSame(WindowInsetsCompat.CONSUMED, result)
    }

    @Test
    fun aFailedAcknowledgeLeavesTheUserUnpaid() {
        var errors = 0
        AdConfig.isPremium = false
        AdConfig.onAcknowledgeError = { errors++ }
        val purchase = Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"t\"}", "")
        // Response code 6 is the billing library's ERROR. Exactly one call to the error hook is
        // expected, and the premium flag must stay false.
        MultiCallbackAdapter(purchase).b(BillingResult.newBuilder().setResponseCode(6).build())
        assertEquals(1, errors)
        assertEquals(false, AdConfig.isPremium)
    }
}
