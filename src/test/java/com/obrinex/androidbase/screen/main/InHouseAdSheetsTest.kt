/*
 * Runs the main screen, the settings screen and the list, exit and ads-info screens under
 * Robolectric against a local AdServer. Before each test, AdServerSettings.baseUrl is pointed at
 * that server, and tearDown restores it afterwards. setUp also starts the app process, stores
 * KEY_COUNT_OPEN_APP as 2 and declares WebView support. Tests open the main screen with openMain,
 * drive it with click, openDrawer and pressBack, and read launches through startedActivities. Ad
 * calls finish on real threads, so waits mix main-looper idling with real sleeps through idleUntil
 * and idleFor. The server-down tests stop the server partway, so every later request fails.
 */
package com.obrinex.androidbase.screen.main

import com.obrinex.androidbase.idleUntil
import adserver.AdServer
import ads.listener.AdsListHelper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.banner.BannerAdView
import app.iap.AdConfig
import app.network.AdServerSettings
import app.prefs.PrefsHolder
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import com.obrinex.androidbase.screen.setting.SettingActivity
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.tap
import databinding.btnMenu
import databinding.btnMoreApp
import databinding.frBanner
import databinding.layoutFeature
import databinding.rvListAppLite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** More apps, the exit dialog's native ad and the ads-info sheets, served by the ad server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class InHouseAdSheetsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server.
     */
    private val server = AdServer()
    /**
     * Captured when the instance is built, before setUp replaces it, so tearDown can put the value
     * back for later tests in the same process.
     */
    private val defaultUrl = AdServerSettings.baseUrl
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // start() returns the base URL for the app's ad calls. It is set before startAppProcess,
        // so anything started there already uses the local server.
        AdServerSettings.baseUrl = server.start()
        startAppProcess()
        // commit writes synchronously, so the value is stored before any activity reads it.
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        // A device with a WebView, which the list of apps is shown in
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
    }

    @After
    fun tearDown() {
        server.stop()
        AdServerSettings.baseUrl = defaultUrl
    }

    private fun openMain() {
        // Drains work posted by startAppProcess before the activity is created.
        ShadowLooper.idleMainLooper()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time lets posted layout and ad callbacks run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Runs the main looper (and the ad calls' threads) for a while. */
    private fun idleFor(millis: Long) {
        // Uses the wall clock rather than looper time because the ad calls run on real threads.
        // Each pass advances the looper 100 ms and sleeps 20 ms, so idleFor(1500) makes at most
        // about 75 passes.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun click(view: View) {
        // performClick runs listeners whatever the visibility, so this check makes a click on a
        // hidden view fail the test instead of passing quietly.
        assertTrue(view.isShown)
        view.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun openDrawer() {
        click(activity.binding.btnMenu)
        // Robolectric does not draw on its own. Drawing the decor view 40 times into an offscreen
        // bitmap, with 20 ms of looper time after each draw, moves the drawer's slide about 800 ms
        // forward.
        val root = activity.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(40) {
            root.draw(frame)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    /** The back key on the main screen. */
    private fun pressBack() {
        // Sent through dispatchKeyEvent as a down-up pair, so the activity's normal key path
        // handles it as it would a real key.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Pulls nextStartedActivity until it returns null. Each call removes the intent from the
     * shadow's queue, so a later call sees only newer launches.
     */
    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun moreAppsOpensOneListWhoseRowsOpenTheStoreAndBackClosesIt() {
        openMain()
        openDrawer()
        click(activity.binding.layoutFeature.btnMoreApp)
        var started = emptyList<Intent>()
        // idleUntil waits for the first launch. idleFor then allows time for any further ones, so
        // the assertion proves that exactly one list screen opened.
        idleUntil { started = startedActivities(); started.isNotEmpty() }
        idleFor(1500)
        started = started + startedActivities()
        assertEquals(listOf(EcoListAppActivity::class.java.name), started.map { it.component!!.className })

        // Built from the captured intent, so the list screen gets the extras the main screen sent.
        val list = Robolectric.buildActivity(EcoListAppActivity::class.java, started[0]).setup().get()
        val webView = list.findViewById<WebView>(R.id.webView)
        idleUntil { webView.isShown }
        val page = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("Eco Weather"))
        // A row's Install calls the page's bridge with the app's store link
        val link = Regex("onInstallButtonClick\\('([^']+)'\\)").findAll(page).map { it.groupValues[1] }.toList()[1]
        val bridge = shadowOf(webView).getJavascriptInterface("android") as EcoListAppActivity.ListAppWebInterface
        var clicks = 0
        // The listener is replaced after setup, so only clicks made through the bridge call below
        // are counted.
        list.listAppAds!!.listener = object : AdsListHelper() {
            override fun onAdClicked() { clicks++ }
        }
        bridge.onInstallButtonClick(link)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, clicks)
        val store = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.eco.weather", store.dataString)

        // Back on the list screen finishes it rather than being swallowed.
        list.onBackPressedDispatcher.onBackPressed()
        assertTrue(list.isFinishing)
    }

    @Test
    fun theDrawersAppListShowsTheServedAppsAndARowOpensItsStorePage() {
        openMain()
        // Waits until three apps are served before the drawer opens, so the list already has its
        // rows.
        idleUntil { activity.appLiteList.size == 3 }
        openDrawer()
        val list = activity.binding.layoutFeature.rvListAppLite
        // The list is as tall as its rows; the drawer scrolls to each
        assertEquals(3, list.childCount)
        // A list as tall as the sum of its rows' heights lays out every row at once instead of
        // scrolling inside itself.
        assertEquals((0 until 3).sumOf { list.getChildAt(it).height }, list.height)
        val row = list.getChildAt(1)
        assertEquals("Eco Weather", row.findViewById<TextView>(R.id.titleText).text.toString())
        tap(row)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("market://details?id=com.eco.weather", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withTheServerDownMoreAppsStartsNoScreenAndStops() {
        openMain()
        // Stopping after openMain lets the main screen load normally, so only the More apps
        // request fails.
        server.stop()
        openDrawer()
        click(activity.binding.layoutFeature.btnMoreApp)
        idleFor(3000)
        // component?. keeps the check from throwing on an intent that has no component.
        assertEquals(emptyList<String>(), startedActivities().map { it.component?.className })
        // Nothing is left running: no screen comes later either
        idleFor(1000)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withTheServerDownTheListScreenOfSettingsMoreAppsEndsAfterTheFailedLogin() {
        // Stopped before the settings screen is built, so every request from it fails.
        server.stop()
        ShadowLooper.idleMainLooper()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val moreApps = settings.binding.mFrameH
        assertTrue(moreApps.isShown)
        // The row runs its action on a touch
        val time = SystemClock.uptimeMillis()
        // Down and up share the same down time and are 50 ms apart, at a point inside the row.
        moreApps.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        moreApps.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleFor(1500)
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(EcoListAppActivity::class.java.name, opened.component!!.className)
        // The list screen asks for its list; the login fails and nothing is shown again
        val list = Robolectric.buildActivity(EcoListAppActivity::class.java, opened).setup().get()
        // Three seconds covers the failed login. Afterwards neither screen may have started
        // anything.
        idleFor(3000)
        assertNull(shadowOf(list).nextStartedActivity)
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun backShowsTheExitDialogWithTheServedNativeAdAndExitClosesTheApp() {
        openMain()
        val application = activity.application as CustomApplication
        // The exit dialog can only show an ad that the application's adLoader already holds, so
        // the test waits for it.
        idleUntil { application.adLoader?.nativeAd != null }

        pressBack()
        // getLatestDialog returns the most recently shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        assertTrue(root.findViewById<View>(R.id.exit_native_ad).isShown)
        // The served ad (193): title, description and call to action
        assertEquals("Eco Notes", root.findViewById<TextView>(R.id.prompt_text).text.toString())
        assertEquals("Quick notes, lists and reminders.", root.findViewById<TextView>(R.id.exit_ad_headline).text.toString())
        assertEquals("Install", root.findViewById<TextView>(R.id.exit_button).text.toString())
        // A tap on the ad opens the advertised app's store page
        click(root.findViewById(R.id.exit_native_ad))
        assertEquals("market://details?id=com.eco.notes", shadowOf(activity).nextStartedActivity.dataString)

        // Continue keeps the app open
        click(root.findViewById(R.id.exit_ad_text))
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        pressBack()
        // The second back shows the same dialog object again. The test reuses dialog and root on
        // that basis.
        assertTrue(dialog.isShowing)
        val exit = root.findViewById<TextView>(R.id.exit_ad_advertiser)
        assertEquals("Exit", exit.text.toString())
        click(exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theExitDialogsAdInfoOpensThePolicyAndItsRemoveAdsOpensThePaywall() {
        openMain()
        val application = activity.application as CustomApplication
        idleUntil { application.adLoader?.nativeAd != null }
        pressBack()
        val exitDialog = ShadowDialog.getLatestDialog()

        // The ad's call to action opens the ads-info dialog
        click(exitDialog.window!!.decorView.findViewById(R.id.exit_button))
        var info = ShadowDialog.getLatestDialog()
        // The identity check makes sure a new dialog opened, not the exit dialog still reported.
        assertTrue(info !== exitDialog && info.isShowing)
        click(info.window!!.decorView.findViewById(2131362858))
        // This view action is recorded on the application's shadow, not the activity's.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.application).nextStartedActivity.action)

        click(info.window!!.decorView.findViewById(2131362904))
        // The remove-ads action dismisses the info dialog before the paywall starts.
        assertFalse(info.isShowing)
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBannersAdsInfoSheetOpensThePolicyAndItsRemoveAdsOpensThePaywall() {
        openMain()
        // as? yields null while the frame is empty or holds another view, so the wait goes on
        // until a BannerAdView has ad data.
        idleUntil { (activity.binding.frBanner.getChildAt(0) as? BannerAdView)?.adData != null }
        val poster = activity.binding.frBanner.findViewById<WebView>(R.id.wv_poster)
        // The page's bridge is registered under the name "android". Calling it directly does what
        // a tap in the served page would do.
        val bridge = shadowOf(poster).getJavascriptInterface("android") as BannerAdView.JsBridge

        bridge.aboutAds()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        var sheet = activity.supportFragmentManager.findFragmentByTag("InhouseAdsPolicySheet") as DialogFragment
        click(sheet.requireView().findViewById(R.id.unique_tag))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // Following the policy link also removes the sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag("InhouseAdsPolicySheet"))

        bridge.aboutAds()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Looked up again because the earlier sheet instance was removed.
        sheet = activity.supportFragmentManager.findFragmentByTag("InhouseAdsPolicySheet") as DialogFragment
        click(sheet.requireView().findViewById(R.id.conf_msg))
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPremiumUsersExitDialogShowsNoAd() {
        ShadowLooper.idleMainLooper()
        // Set before the main screen is built, so the screen reads the user as premium from the
        // start.
        AdConfig.setPurchased(true)
        openMain()
        pressBack()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // The exit dialog still opens, but its prompt is empty and no native ad was loaded.
        assertEquals("", root.findViewById<TextView>(R.id.prompt_text).text.toString())
        assertNull((activity.application as CustomApplication).adLoader?.nativeAd)
    }
}
