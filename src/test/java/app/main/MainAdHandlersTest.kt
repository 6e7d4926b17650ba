/*
 * Drives MainTranslateAction and AdLoadAction on a real MainActivity under Robolectric, with ads
 * served by a local AdServer whose address replaces AdServerSettings.baseUrl. Each test checks how
 * a flow ends: whether the loading dialog shows, the view model's adShowing and delay, the
 * rewarded cache's state, and whether the follow-up ran. The follow-up is seen through
 * RatePrefs.countShowRate becoming positive. setUp stores an open count of 2 before the activity
 * is built, then idles the main looper for a second so startup work settles.
 */
package app.main

import com.obrinex.androidbase.idleUntil
import adserver.AdServer
import android.view.View
import app.ads.AdsCache
import app.iap.AdConfig
import app.network.AdServerSettings
import app.prefs.PrefsHolder
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.startAppProcess
import org.junit.After
import pref.RatePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start and rewarded-ad handlers of another MainActivity, run on this MainActivity: its
 * loading dialog, its ad-flow state and the application's rewarded cache.
 */
@RunWith(RobolectricTestRunner::class)
class MainAdHandlersTest {
    private val server = AdServer()
    private val defaultUrl = AdServerSettings.baseUrl
    private lateinit var activity: MainActivity
    /**
     * Read on each use, because activity is only assigned in setUp.
     */
    private val app get() = activity.application as CustomApplication

    @Before
    fun setUp() {
        AdServerSettings.baseUrl = server.start()
        startAppProcess()
        // commit writes synchronously, so the count is stored before the activity is built.
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        // Stopping the server and restoring the base URL keep later tests off this test's server.
        server.stop()
        AdServerSettings.baseUrl = defaultUrl
        AdConfig.isPremium = null
        // The ad server's token outlives the test's application in AdsCache
        AdsCache.prefs?.edit()?.remove("access_token")?.commit()
    }

    /** The start action's callback closes the drawer and asks for a rating half a second later. */
    private val wentOn get() = RatePrefs.countShowRate.get(0) > 0

    /**
     * A new chain is built on each call, so the second invoke in the waiting test does not reuse
     * the first action.
     */
    private fun startAction() = MainTranslateAction(activity, ClearAction(HideDrawerAction(activity)))

    @Test
    fun aPremiumUserGoesOnAtOnceWithTheAdFlowReset() {
        AdConfig.isPremium = true
        // A non-zero delay is set first, so the assertion can show that the premium path resets it
        // to 0.
        activity.viewModel.value.delay = 7L
        startAction().invoke(5)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(wentOn)
        assertEquals(0L, activity.viewModel.value.delay)
        assertFalse(activity.adsLoaderLazy.value.isShowing)
    }

    @Test
    fun withoutARewardedAdTheStartWaitsWhileItLoadsAndGoesOnOnceItFailed() {
        // Stopping the server before the load makes the rewarded request fail; state 1 shows it is
        // still in flight when the start is first invoked.
        server.stop()
        app.loadRewardedAd()
        assertEquals(1, app.rewardedCache.state)
        // Still loading: the loading dialog shows and the flow waits
        startAction().invoke(5)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.adsLoaderLazy.value.isShowing)
        assertFalse(wentOn)

        // idleUntil runs the looper until the cache reports state 3. A second start then closes
        // the dialog, clears adShowing and goes on.
        idleUntil { app.rewardedCache.state == 3 }
        startAction().invoke(5)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(activity.adsLoaderLazy.value.isShowing)
        assertFalse(activity.viewModel.value.adShowing)
        assertTrue(wentOn)
    }

    @Test
    fun aFlowAlreadyOnIgnoresTheStart() {
        // With adShowing already true, the start is ignored: no dialog shows and the follow-up
        // does not run.
        activity.viewModel.value.adShowing = true
        startAction().invoke(99)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(activity.adsLoaderLazy.value.isShowing)
        assertFalse(wentOn)
    }

    @Test
    fun theRewardedAdShowsAndItsCloseGoesOnAndLoadsTheNext() {
        app.loadRewardedAd()
        idleUntil { app.rewardedCache.isLoaded() }
        var done = 0
        // adShowing is set to true first, so the assertion after the close can show that the close
        // resets it to false.
        activity.viewModel.value.adShowing = true
        AdLoadAction(activity) { done++ }.b(app)
        // The ad shows as a separate activity. Robolectric only records the intent, so the test
        // builds that activity from it to reach its close button.
        val adIntent = shadowOf(activity).nextStartedActivity
        assertEquals(EcoInterstitialAdActivity::class.java.name, adIntent.component!!.className)
        val adScreen = Robolectric.buildActivity(EcoInterstitialAdActivity::class.java, adIntent).setup()
        val ad = adScreen.get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // done stays 0 while the ad is on screen; the callback runs only when the ad is closed.
        assertEquals(0, done)
        val close = ad.findViewById<View>(R.id.close_button_container)
        assertTrue(close.isShown)
        close.performClick()
        assertEquals(1, done)
        assertFalse(activity.viewModel.value.adShowing)
        // State 1 after the close shows that the next rewarded ad has started loading.
        assertEquals(1, app.rewardedCache.state)
        // The ad activity is taken down here so it does not outlive this test.
        adScreen.pause().stop().destroy()
    }

    @Test
    fun withNoRewardedAdLoadedTheActionGoesOnAtOnce() {
        var done = 0
        activity.viewModel.value.adShowing = true
        // With no ad loaded, the callback runs before b returns, adShowing is cleared and no
        // activity is started.
        AdLoadAction(activity) { done++ }.b(app)
        assertEquals(1, done)
        assertFalse(activity.viewModel.value.adShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
