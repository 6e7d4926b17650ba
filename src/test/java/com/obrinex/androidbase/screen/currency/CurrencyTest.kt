/*
 * Runs CurrencyActivity against a RatesServer serving RATES_FILE on a free port, and points
 * CurrencyApiSettings at it once the app process has started; tearDown stops whichever server is
 * current. Amounts are typed by touch. waitFor then runs the main looper until the network answer
 * shows, and results are checked to within the app's rounding. Currencies are picked in
 * CurrencyChangerFragment through its search, its tabs and its rows. The tests cover converting
 * and swapping, the retry panel shown while the server is stopped, and a stored token the server
 * refuses being replaced by a new login.
 */
package com.obrinex.androidbase.screen.currency

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.CurrencyApiSettings
import app.dialog.CurrencyChangerFragment
import app.prefs.PrefsHolder
import com.obrinex.androidbase.R
import com.obrinex.androidbase.startAppProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ratesservice.RatesServer
import session.TokenStoreHolder
import java.util.concurrent.TimeUnit

/** The currency converter against the rates-service stand-in (stubs/ratesservice, stubs/ratesservice/rates.txt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CurrencyTest {
    private lateinit var server: RatesServer
    private lateinit var activity: CurrencyActivity

    @Before
    fun setUp() {
        startAppProcess()
        // Port 0 lets the server choose a free port; url() then gives the address it actually
        // bound.
        server = RatesServer(RatesServer.RATES_FILE, 0).apply { start() }
        CurrencyApiSettings.baseUrl = server.url()
    }

    @After
    fun tearDown() = server.stop()

    /** Starts the screen by its manifest entry. */
    private fun open() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, CurrencyActivity::class.java.name)
        // The manifest entry must resolve to this exact class before the screen is built from the
        // intent.
        assertEquals(CurrencyActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        activity = Robolectric.buildActivity(CurrencyActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper while the client talks to the server, until done() or 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The loop ends when done() holds or 10 s pass, without failing itself, so a timeout shows
        // up as the caller's next assertion failing.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        // One more second of looper time lets UI updates posted after done() was seen take effect.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** A tap as a touch: the keypad keys and the currency symbols act on the release of a touch. */
    private fun touch(view: View) {
        assertTrue(view.isShown)
        val time = SystemClock.uptimeMillis()
        // The events go straight to the view, so (1, 1) is measured from the view's own corner and
        // no window or scrolling is involved.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
    }

    private fun click(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        settle()
    }

    /** Lets the lists' background diffing and the animations finish. */
    private fun settle() = repeat(10) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Touches 1, 0 and 0 in that order to type 100.
     */
    private fun type100() = listOf(R.id.btn_1, R.id.btn_0, R.id.btn_0).forEach { touch(activity.findViewById(it)) }

    /**
     * Exactly one picker must be open, or single() throws.
     */
    private val picker get() = activity.supportFragmentManager.fragments.filterIsInstance<CurrencyChangerFragment>().single()

    /** The shown row of a shown list of the picker whose symbol is [symbol]. */
    private fun row(symbol: String): View {
        // Search results appear in secondaryListView while listView is hidden. Only shown lists
        // and their attached children are searched, so rows scrolled off screen are not found.
        for (list in listOf(picker.binding.listView, picker.binding.secondaryListView)) {
            if (!list.isShown) continue
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                if (row.findViewById<TextView>(R.id.unit_detail_title).text.toString() == symbol) return row
            }
        }
        throw AssertionError("no shown row $symbol")
    }

    /**
     * The symbols of the attached rows, in on-screen order.
     */
    private fun shownSymbols(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.unit_detail_title).text.toString() }

    /** The shown amount is [expected], but for the app's float rates and its rounding (2 decimals above 1, else 8). */
    private fun assertAmount(expected: Double, shown: TextView) {
        // Commas are removed so that, for example, "2,540,000" parses as a number.
        val amount = shown.text.toString().replace(",", "").toDouble()
        // The tolerance is relative 1e-6 plus half of the last shown digit. For example, 100 /
        // 0.92 × 0.0000105 ≈ 0.0011413 is at or below 1, so it may be off by about 1.1e-9 + 5e-9.
        assertEquals("${shown.text} for $expected", expected, amount, expected * 1e-6 + (if (expected > 1) 0.005 else 0.000000005))
    }

    private val binding get() = activity.binding
    private val retryPanel get() = activity.findViewById<View>(R.id.layout_load_currency_failed)

    @Test
    fun convertsThroughThePickerTabsAndSearchAndInvertsOnSwap() {
        open()
        type100()
        // With the starting currencies, 100 converts to 92 and to 2,540,000; the labels stay
        // different until the rates arrive.
        waitFor { binding.labelOne.text.toString() == "92" && binding.labelTwo.text.toString() == "2,540,000" }
        assertEquals("92", binding.labelOne.text.toString())
        assertEquals("2,540,000", binding.labelTwo.text.toString())

        // input: searched for
        touch(binding.valueTwo)
        // Typing a query hides the main list, so row() finds EUR in the secondary list.
        picker.binding.searchField.setText("eu")
        settle()
        assertFalse(picker.binding.listView.isShown)
        click(row("EUR"))
        assertEquals("EUR", binding.valueTwo.text.toString())

        // output 1: the Crypto tab lists the cryptos
        touch(binding.valueThree)
        // The fiat list comes first; emptyView is used here as the label of the Crypto tab.
        assertEquals(listOf("USD", "EUR", "VND"), shownSymbols(picker.binding.listView).take(3))
        assertEquals("Crypto", picker.binding.emptyView.text.toString())
        click(picker.binding.emptyView)
        assertEquals(listOf("BTC", "ETH", "USDT", "BNB"), shownSymbols(picker.binding.listView))
        click(row("BTC"))

        // output 2: the Metal tab lists the metals
        click(binding.valueFour)
        // In this picker, footerView is the label of the Metal tab.
        assertEquals("Metal", picker.binding.footerView.text.toString())
        click(picker.binding.footerView)
        assertEquals(listOf("XAU", "XAG", "XPT", "XPD"), shownSymbols(picker.binding.listView))
        click(row("XAU"))

        assertEquals("BTC", binding.valueThree.text.toString())
        assertEquals("XAU", binding.valueFour.text.toString())
        // 100 EUR at 0.92 EUR, 0.0000105 BTC and 0.000377 XAU per USD (rates.txt)
        assertAmount(100 / 0.92 * 0.0000105, binding.labelOne)
        // EUR goes to USD by dividing by 0.92, then to XAU by multiplying by 0.000377: about
        // 0.04098.
        assertAmount(100 / 0.92 * 0.000377, binding.labelTwo)

        // swap input and output 1: 100 BTC in EUR and XAU
        click(binding.iconTwo)
        assertEquals("BTC", binding.valueTwo.text.toString())
        assertEquals("EUR", binding.valueThree.text.toString())
        // 100 / 0.0000105 × 0.92 ≈ 8,761,904.76 EUR, which is within 0.005 + 8.76 of what is
        // shown.
        assertAmount(100 / 0.0000105 * 0.92, binding.labelOne)
        assertAmount(100 / 0.0000105 * 0.000377, binding.labelTwo)
    }

    @Test
    fun retryPanelShowsWhileTheServiceIsDownAndATapLoadsTheRatesOnceItRuns() {
        // The port is kept so the restarted server answers at the address the app already has.
        val port = server.port()
        server.stop()
        open()
        waitFor { retryPanel.isShown }
        assertTrue(retryPanel.isShown)
        type100()
        // With no rates loaded, typing leaves the output empty.
        assertEquals("", binding.labelOne.text.toString())

        server = RatesServer(RatesServer.RATES_FILE, port).apply { start() }
        // A tap on the retry panel loads the rates again, now from the server that was restarted
        // at the same address.
        click(retryPanel)
        waitFor { binding.labelOne.text.toString() == "92" }
        assertEquals("92", binding.labelOne.text.toString())
        assertFalse(retryPanel.isShown)
        assertEquals("2,540,000", binding.labelTwo.text.toString())
    }

    @Test
    fun aStaleTokenIsRefusedAndTheAppLogsInAgain() {
        // The token is stored before the screen opens, so the first rates request carries it and
        // the server refuses it.
        PrefsHolder.prefs!!.edit().putString("KEY_PREF_BEARER_TOKEN", "Bearer from-an-earlier-run").commit()
        open()
        type100()
        waitFor { binding.labelOne.text.toString() == "92" }
        assertEquals("92", binding.labelOne.text.toString())
        // After the new login, the store holds a different token that still has the "Bearer "
        // prefix.
        val token = TokenStoreHolder.store.getBearerToken()!!
        assertNotEquals("Bearer from-an-earlier-run", token)
        assertTrue(token.startsWith("Bearer "))
        assertFalse(retryPanel.isShown)
    }
}
