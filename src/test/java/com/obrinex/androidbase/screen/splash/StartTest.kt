package com.obrinex.androidbase.screen.splash

import android.app.Activity
import android.view.View
import app.prefs.PrefsHolder
import app.ui.binding.AbstractTextPairBinding
import app.ui.binding.CurrencyTextPairBinding
import app.ui.binding.TextPairBinding
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import com.obrinex.androidbase.screen.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.onboarding.BaseOnboardingFragment
import java.util.concurrent.TimeUnit

/** The app's start from its launcher activity, as a new install and as a later launch. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The activity that [from] started last, created and resumed. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun idle() = ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun firstLaunchGoesThroughOnboardingAndPaywallToMain() {
        startAppProcess()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertEquals(1, PrefsHolder.prefs!!.getInt("KEY_COUNT_OPEN_APP", 0))
        val onboard = next(splash) as OnboardActivity
        assertTrue(splash.isFinishing)

        // Next on pages 1 and 2, then Skip on page 3, open the paywall
        val pages = onboard.supportFragmentManager
        click(((pages.findFragmentByTag("1") as BaseOnboardingFragment).binding as AbstractTextPairBinding).titleText)
        click(((pages.findFragmentByTag("2") as BaseOnboardingFragment).binding as TextPairBinding).primaryText)
        val page3 = pages.findFragmentByTag("3") as BaseOnboardingFragment
        assertTrue(page3.isVisible)
        click((page3.binding as CurrencyTextPairBinding).secondaryText)
        val paywall = next(onboard) as PaywallActivity
        assertTrue(paywall.intent.getBooleanExtra("KEY_PREF_IS_FROM_ONBOARD", false))

        paywall.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(next(paywall) is MainActivity)
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 1).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(next(splash) is MainActivity)
    }
}
