/*
 * Drives the launch flow with Robolectric, from the splash activity through onboarding and the
 * paywall to the main screen. With the saved open count at 0, the splash leads to onboarding; at
 * 1, it goes straight to main. Robolectric does not launch started activities by itself, so next()
 * takes the intent an activity started and builds its target with setup(). In this way each screen
 * is created by hand from the intent of the screen before it. Onboarding pages are found by the
 * fragment tags "1" to "4", and their buttons by the fields of each page's binding type.
 */
package com.obrinex.androidbase.screen.splash

import android.app.Activity
import android.view.View
import app.prefs.PrefsHolder
import app.ui.binding.AbstractTextPairBinding
import app.ui.binding.CurrencyTextPairBinding
import app.ui.binding.TextPairBinding
import app.theme.ui.ThemeFragment
import com.obrinex.androidbase.type.theme.KeyboardType
import themepref.ThemePrefs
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
        // nextStartedActivity removes the intent it returns; when nothing was started it is null,
        // and the next line fails on it.
        val intent = shadowOf(from).nextStartedActivity
        // The class comes from the intent's explicit component; an implicit intent has no
        // component and fails the !!.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The intent itself is passed on, so the new activity sees the extras that its predecessor
        // put.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun idle() = ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

    private fun click(view: View) {
        // performClick works on a hidden view too, so visibility is asserted first, to match what
        // a user could actually tap.
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    @Test
    fun firstLaunchGoesThroughOnboardingAndPaywallToMain() {
        startAppProcess()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // The first test assumes fresh prefs: after the splash has run, the open count reads 1.
        assertEquals(1, PrefsHolder.prefs!!.getInt("KEY_COUNT_OPEN_APP", 0))
        val onboard = next(splash) as OnboardActivity
        // The splash finishes itself when it hands off to onboarding.
        assertTrue(splash.isFinishing)

        // Next on pages 1 and 2, then Skip on page 3, open the paywall
        val pages = onboard.supportFragmentManager
        click(((pages.findFragmentByTag("1") as BaseOnboardingFragment).binding as AbstractTextPairBinding).titleText)
        click(((pages.findFragmentByTag("2") as BaseOnboardingFragment).binding as TextPairBinding).primaryText)
        val page3 = pages.findFragmentByTag("3") as BaseOnboardingFragment
        // Page 3 must be visible before its skip is clicked, which proves the two Next clicks
        // moved the pager on.
        assertTrue(page3.isVisible)
        click((page3.binding as CurrencyTextPairBinding).secondaryText)
        val paywall = next(onboard) as PaywallActivity
        // The extra is read with false as its default, so a paywall started without it fails this
        // check.
        assertTrue(paywall.intent.getBooleanExtra("KEY_PREF_IS_FROM_ONBOARD", false))

        // Back goes through the dispatcher, as a system back press would, and the paywall then
        // starts the main screen.
        paywall.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(next(paywall) is MainActivity)
    }

    /** A new install's onboarding, on its first page. */
    private fun onboarding(): OnboardActivity {
        startAppProcess()
        // commit writes synchronously, so the count is 0 before the splash reads it, whatever an
        // earlier test left.
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 0).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        return next(splash) as OnboardActivity
    }

    @Test
    fun skipOnPagesOneAndTwoOpensThePaywall() {
        var onboard = onboarding()
        var pages = onboard.supportFragmentManager
        // On page 1, valueText is the skip, which leads straight to the paywall; titleText is
        // Next.
        click(((pages.findFragmentByTag("1") as BaseOnboardingFragment).binding as AbstractTextPairBinding).valueText)
        assertTrue(next(onboard) is PaywallActivity)
        assertTrue(onboard.isFinishing)

        onboard = onboarding()
        pages = onboard.supportFragmentManager
        click(((pages.findFragmentByTag("1") as BaseOnboardingFragment).binding as AbstractTextPairBinding).titleText)
        // On page 2, secondaryText is the skip and primaryText is Next.
        click(((pages.findFragmentByTag("2") as BaseOnboardingFragment).binding as TextPairBinding).secondaryText)
        val paywall = next(onboard) as PaywallActivity
        assertTrue(paywall.intent.getBooleanExtra("KEY_PREF_IS_FROM_ONBOARD", false))
        assertTrue(onboard.isFinishing)
    }

    @Test
    fun themePagePrevStopsOnTheFirstThemeAndApplyOpensThePaywall() {
        val onboard = onboarding()
        val pages = onboard.supportFragmentManager
        click(((pages.findFragmentByTag("1") as BaseOnboardingFragment).binding as AbstractTextPairBinding).titleText)
        click(((pages.findFragmentByTag("2") as BaseOnboardingFragment).binding as TextPairBinding).primaryText)
        click(((pages.findFragmentByTag("3") as BaseOnboardingFragment).binding as CurrencyTextPairBinding).primaryText)
        // Page 4 is a theme fragment rather than an onboarding page, so its binding carries the
        // pager and the theme views.
        val themes = (pages.findFragmentByTag("4") as ThemeFragment).binding
        // Prev until the first theme, then once more at the end
        repeat(themes.pager.currentItem + 1) { click(themes.iconView) }
        // For example, with the pager on item 2, three clicks run: two reach item 0, and the third
        // shows that Prev at the start stays there instead of wrapping.
        assertEquals(0, themes.pager.currentItem)
        // The subtitle shows the log-event name of the current theme, which ties the shown label
        // to the pager position.
        assertEquals(KeyboardType.values()[0].nameLogEvent, themes.subtitleView.text.toString())

        click(themes.titleView)
        // Apply saves the shown theme to the theme prefs before the paywall is started.
        assertEquals(KeyboardType.values()[0], ThemePrefs.selectKeyboard)
        assertTrue(next(onboard) is PaywallActivity)
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        startAppProcess()
        // A count of 1 stands for a launch after the first one.
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 1).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(next(splash) is MainActivity)
    }
}
