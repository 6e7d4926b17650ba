/*
 * Tests under Robolectric that the settings activity resolves from its manifest entry and that
 * each labelled row does its action. open() checks the activity resolves by class name, builds it
 * with setup() and idles the main looper. Each test then finds a row by its exact shown text and
 * taps it. After each tap the main looper is idled, and the test reads what was started from the
 * shadow activity.
 */
package com.obrinex.androidbase.screen.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.settings.SettingsFragment
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.about.AboutActivity
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import com.obrinex.androidbase.screen.theme.SelectThemeActivity
import com.obrinex.androidbase.shownTexts
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.tap
import com.obrinex.ads.listapp.EcoListAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The settings screen, started by its manifest entry; each row is tapped on its label. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private lateinit var settings: SettingActivity

    /**
     * Advances the paused main looper's clock by millis and runs the tasks due in that span, so
     * work that a tap posts with a delay up to that length runs before the asserts.
     */
    private fun idle(millis: Long = 600) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    @Before
    fun open() {
        startAppProcess()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "com.obrinex.androidbase.screen.setting.SettingActivity")
        // resolveActivity returns null when no activity answers the intent, so a missing manifest
        // entry fails here, before any row is tapped.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        // setup() drives create, start, post-create, resume and visible, so the rows are laid out
        // and shown before any lookup.
        settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        idle()
    }

    /**
     * single throws unless exactly one shown text equals the label, so a renamed or duplicated
     * label fails the lookup instead of tapping the wrong row.
     */
    private fun label(text: String) = shownTexts(settings.window.decorView).single { it.text.toString() == text }

    /** Taps the label and returns the activity the row started. */
    private fun started(text: String): Intent {
        tap(label(text))
        idle()
        // nextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so each call sees only what this tap started.
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun eachRowDoesWhatItsLabelSays() {
        // component!! fails both when the row started nothing and when it started an implicit
        // intent, which has no component.
        assertEquals(PaywallActivity::class.java.name, started("Go premium").component!!.className)
        assertEquals(SelectThemeActivity::class.java.name, started("Theme").component!!.className)

        // The share row wraps its send intent in a chooser, so the action is checked on the outer
        // intent and the text on the inner one, which travels as EXTRA_INTENT.
        val share = started("Share app")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.androidbase", shared.getStringExtra(Intent.EXTRA_TEXT))

        // Feedback also goes through a chooser; only the inner intent's action and recipient list
        // are checked.
        val mail = started("Send feedback").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        tap(label("FAQ"))
        idle()
        // The FAQ row starts no activity, so the latest toast's text is its only checked effect.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())

        // on a device with a web view and Wi-Fi, the list of apps opens
        shadowOf(settings.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val network = settings.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are set for the current active network, so a lookup through
        // getNetworkCapabilities(activeNetwork) reports Wi-Fi transport.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
        assertEquals(EcoListAppActivity::class.java.name, started("More apps").component!!.className)

        // This row starts an implicit view intent, so its action and data string are checked
        // instead of a component.
        val policy = started("Privacy policy")
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/privacy-policy/app", policy.dataString)

        assertEquals(AboutActivity::class.java.name, started("About us").component!!.className)
    }

    @Test
    fun switchesAndNumberFormatActOnTheirRows() {
        // The field order does not follow the label order: the second switch belongs to key sound
        // and the first to vibrate on tap.
        val sound = settings.binding.mSwitchSecond
        val haptic = settings.binding.mSwitchFirst
        // The starting states are read instead of assumed, so the test holds whatever the saved
        // preferences were.
        val soundWas = sound.isChecked
        val hapticWas = haptic.isChecked
        tap(label("Key sound"))
        idle()
        assertEquals(!soundWas, sound.isChecked)
        // A tap on one row must leave the other switch as it was.
        assertEquals(hapticWas, haptic.isChecked)
        tap(label("Vibrate on tap"))
        idle()
        assertEquals(!hapticWas, haptic.isChecked)

        tap(label("Number format"))
        idle()
        // Number format shows a fragment inside this activity instead of starting another, so no
        // intent is queued.
        assertTrue(settings.supportFragmentManager.fragments.any { it is SettingsFragment })
        assertEquals(null, shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun rowsTheCodeGivesNoActionAreNotShown() {
        // isShown is false when the view or any ancestor is not visible or the view is not
        // attached, so these rows are absent from what a user sees.
        assertFalse(settings.binding.mFrameG.isShown)
        assertFalse(settings.binding.mFrameJ.isShown)
    }
}
