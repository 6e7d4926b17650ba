/*
 * Shows AboutFragment alone in FragmentHostActivity, with AdServerSettings.baseUrl pointing at a
 * local AdServer that is started before the app process. tearDown stops the server and puts back
 * the URL, the premium flag and the stored access token, which otherwise outlive the test. One
 * test logs in, waits for the more-apps list to load, fakes a web view and Wi-Fi, and follows the
 * button to EcoListAppActivity and back. The other test shows that a premium user gets no ads
 * builder and no button.
 */
package com.obrinex.androidbase.screen.about

import com.obrinex.androidbase.idleUntil
import adserver.AdServer
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.auth.LoginHelper
import app.ads.AdsCache
import app.iap.AdConfig
import com.obrinex.ads.listapp.EcoListAppActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import app.network.AdServerSettings
import com.obrinex.androidbase.FragmentHostActivity
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.AboutFragment
import com.obrinex.androidbase.startAppProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** The other version's About tab, shown in a bare host: its more-apps list from the ad server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    private val server = AdServer()
    /**
     * Read when the test object is constructed, before setUp replaces it, so tearDown can restore
     * it.
     */
    private val defaultUrl = AdServerSettings.baseUrl

    @Before
    fun setUp() {
        // The server's URL is set before startAppProcess, so the initializers the process runs
        // already see it.
        AdServerSettings.baseUrl = server.start()
        startAppProcess()
    }

    @After
    fun tearDown() {
        server.stop()
        AdServerSettings.baseUrl = defaultUrl
        // A static flag, so it must be reset or a premium test would leak into the next one.
        AdConfig.isPremium = null
        // The ad server's token outlives the test's application in AdsCache
        AdsCache.prefs?.edit()?.remove("access_token")?.commit()
    }

    private fun openAbout(): AboutFragment {
        val host = FragmentHostActivity.launch(AboutFragment::class.java).get()
        // single() fails unless the host holds exactly one fragment.
        return host.supportFragmentManager.fragments.single() as AboutFragment
    }

    @Test
    fun moreAppsShowsOnceTheListLoadsOpensTheListAndBackHidesIt() {
        // The app has logged in to the ad server earlier (its banner does at start)
        runBlocking { LoginHelper.login {} }
        val about = openAbout()
        val moreApps = about.requireView().findViewById<View>(R.id.btnMoreApp)
        assertEquals("LIST_APP_ID_PLACEHOLDER", about.adsBuilder!!.adId)
        // The list loads off the main thread, so the looper is run until the button shows, for up
        // to 15 s.
        idleUntil { moreApps.isShown }
        // on a device with a web view and Wi-Fi, the list of apps opens
        val host = about.requireActivity()
        // The button only opens the list with a web view feature and a Wi-Fi transport on the
        // active network, so both are faked before the click.
        shadowOf(host.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val network = host.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
        moreApps.performClick()
        // If nothing was started, started is null and the next line fails.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(EcoListAppActivity::class.java.name, started.component!!.className)

        val back = about.requireView().findViewById<View>(R.id.btnBack)
        assertTrue(back.isShown)
        back.performClick()
        assertFalse(moreApps.isShown)
    }

    @Test
    fun aPremiumUserGetsNoList() {
        AdConfig.isPremium = true
        val about = openAbout()
        // A premium user gets no ads builder at all, so no list request is made.
        assertNull(about.adsBuilder)
        // One second of looper time would let a late load show the button if one were made.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(about.requireView().findViewById<View>(R.id.btnMoreApp).isShown)
    }
}
