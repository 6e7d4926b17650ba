/*
 * Checks the main screen's house banner, the interstitial on drawer navigation, the fallback to a
 * cached offline ad when the server is down, and the no-ads path for premium users. Before each
 * test, AdServerSettings.baseUrl is pointed at a fresh local AdServer; the app process is started
 * and KEY_COUNT_OPEN_APP is stored as 2. tearDown stops the server and restores the URL.
 * openThemeFromMenu returns whatever the Theme item launched, either the theme screen or the
 * interstitial, depending on the application's interstitialCache. Tests read that cache through
 * the interstitial property.
 */
package com.obrinex.androidbase.screen.main

import com.obrinex.androidbase.idleUntil
import adserver.AdServer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.ads.AdsCache
import app.banner.BannerAdView
import app.iap.AdConfig
import app.network.AdServerSettings
import app.prefs.PrefsHolder
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.theme.SelectThemeActivity
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import com.obrinex.androidbase.tap
import databinding.btnMenu
import databinding.btnTheme
import databinding.frBanner
import databinding.layoutFeature
import databinding.resultDisplay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The in-house ads on the main screen, served by the ad server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class InHouseAdsTest {
    private val server = AdServer()
    private val defaultUrl = AdServerSettings.baseUrl
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AdServerSettings.baseUrl = server.start()
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        AdServerSettings.baseUrl = defaultUrl
    }

    private fun openMain() {
        // Unlike the sheets test's openMain, the looper is not drained before the activity is
        // built.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun click(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** The drawer's Theme item: menu navigation, behind the interstitial rule. */
    private fun openThemeFromMenu(): Intent {
        click(activity.binding.btnMenu)
        // The drawer slides in as frames are drawn
        val root = activity.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Forty frames with 20 ms of looper time each move the drawer's slide about 800 ms
        // forward.
        repeat(40) {
            root.draw(frame)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        click(activity.binding.layoutFeature.btnTheme)
        // nextStartedActivity removes the intent it returns, so each call to this helper sees only
        // its own launch.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * A getter, so each read fetches the application's current cache rather than a copy taken
     * earlier.
     */
    private val interstitial get() = (activity.application as CustomApplication).interstitialCache

    @Test
    fun mainScreenShowsTheHouseBannerWhenThePlatformBannerFails() {
        openMain()
        // as? yields null while the frame is empty or holds another view, so the wait lasts until
        // a BannerAdView has ad data.
        idleUntil { (activity.binding.frBanner.getChildAt(0) as? BannerAdView)?.adData != null }
        val banner = activity.binding.frBanner.getChildAt(0) as BannerAdView
        assertTrue(banner.webView.isShown)
        assertFalse(banner.findViewById<View>(R.id.vg_fallback).isShown)
        // The load gives the page the frame's height, which the frame has before the first load
        assertTrue(activity.binding.frBanner.height > 0)
        // The page's height is taken from the frame, so the two match once the frame is laid out.
        assertEquals(activity.binding.frBanner.height, banner.webView.layoutParams.height)
        // The served page has its own buttons: the fallback's info and close icons are not shown
        assertFalse(banner.findViewById<View>(R.id.iv_info).isShown)
        assertFalse(banner.findViewById<View>(R.id.iv_close).isShown)
    }

    @Test
    fun interstitialOpensOnMenuNavigationAndItsCloseGoesBackToTheApp() {
        openMain()
        // The first navigation starts the load and goes on at once
        assertEquals(SelectThemeActivity::class.java.name, openThemeFromMenu().component!!.className)
        // The interstitial is only shown on a later navigation, once the cache reports it is
        // loaded.
        idleUntil { interstitial.isLoaded() }

        val adIntent = openThemeFromMenu()
        assertEquals(EcoInterstitialAdActivity::class.java.name, adIntent.component!!.className)
        // Built from the returned intent, so the ad screen gets the extras the main screen passed.
        val ad = Robolectric.buildActivity(EcoInterstitialAdActivity::class.java, adIntent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(ad.findViewById<View>(R.id.web_view_ads_inter).isShown)
        // Back is swallowed; the ✕ closes the ad, and the navigation goes on
        ad.onBackPressedDispatcher.onBackPressed()
        assertFalse(ad.isFinishing)
        click(ad.findViewById(R.id.close_button_container))
        assertTrue(ad.isFinishing)
        // The interrupted navigation resumes from the main activity, and the shown ad leaves the
        // cache unloaded.
        assertEquals(SelectThemeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(interstitial.isLoaded())
    }

    @Test
    fun withTheServerStoppedTheScreensWorkAndTheBannerFallsBackToThePreloadedAd() {
        // On a device the start-up providers run before Application.onCreate, which preloads the
        // offline ad; here the application was created first, so its onCreate runs again.
        val application = RuntimeEnvironment.getApplication() as CustomApplication
        application.onCreate()
        // The preloaded ad is saved as the AdsCache.adId file in the cache directory. The server
        // is stopped only after that file exists, so the preload had a server to fetch from.
        val cache = File(AdsCache.getCacheDir(), AdsCache.adId)
        idleUntil { cache.exists() }
        server.stop()

        openMain()
        // ?.isShown == true treats a missing fallback view as not shown, so the wait keeps going.
        idleUntil { activity.binding.frBanner.findViewById<View>(R.id.vg_fallback)?.isShown == true }
        assertEquals("Eco Notes", activity.binding.frBanner.findViewById<TextView>(R.id.tv_title).text.toString())
        // Install opens the store link; "about ads" opens the ads-info sheet, close the paywall
        click(activity.binding.frBanner.findViewById(R.id.vg_fallback))
        assertEquals("market://details?id=com.eco.notes", shadowOf(activity).nextStartedActivity.dataString)
        tap(activity.binding.frBanner.findViewById(R.id.iv_info))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("InhouseAdsPolicySheet"))
        // Every dialog fragment is dismissed, so the sheet no longer covers the close icon tapped
        // next.
        activity.supportFragmentManager.fragments.forEach { (it as? androidx.fragment.app.DialogFragment)?.dismiss() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(activity.binding.frBanner.findViewById(R.id.iv_close))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The calculator works, and menu navigation goes on without an ad
        for (id in intArrayOf(R.id.btn_1, R.id.btn_add, R.id.btn_2)) {
            // Keys react to touch events, so each gets a down-up pair 50 ms apart, then 200 ms of
            // looper time. Pressing 1, + and 2 should show 3.
            val key = activity.findViewById<View>(id)
            val time = SystemClock.uptimeMillis()
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        assertEquals("3", activity.binding.resultDisplay.text.toString())
        assertEquals(SelectThemeActivity::class.java.name, openThemeFromMenu().component!!.className)
        // The second navigation is checked only after the cache state reaches 3, so the check
        // covers the cache after its failed load.
        idleUntil { interstitial.state == 3 }
        assertEquals(SelectThemeActivity::class.java.name, openThemeFromMenu().component!!.className)
    }

    @Test
    fun noAdShowsForAPremiumUser() {
        ShadowLooper.idleMainLooper()
        // Set before the main screen is built, so no ad request is made for this user.
        AdConfig.setPurchased(true)
        openMain()
        assertFalse(activity.binding.frBanner.isShown)
        assertEquals(SelectThemeActivity::class.java.name, openThemeFromMenu().component!!.className)
        // Looper time, a real sleep and more looper time give any background ad work a chance to
        // finish before the second navigation and the frame checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(SelectThemeActivity::class.java.name, openThemeFromMenu().component!!.className)
        assertEquals(0, activity.binding.frBanner.childCount)
    }
}
