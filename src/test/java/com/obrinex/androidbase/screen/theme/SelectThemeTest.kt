/*
 * Checks that on the theme screen, Next clicks stop at the last keyboard theme and that Apply
 * saves that theme, starts the main screen and finishes this screen. click() asserts the view is
 * shown, clicks it and then idles a second of looper time, so pager and pref updates land before
 * the asserts.
 */
package com.obrinex.androidbase.screen.theme

import android.view.View
import app.theme.ui.ThemeFragment
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.type.theme.KeyboardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import themepref.ThemePrefs
import java.util.concurrent.TimeUnit

/** The keyboard-theme screen, as the drawer and the settings open it. */
@RunWith(RobolectricTestRunner::class)
class SelectThemeTest {
    private fun click(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun nextStopsOnTheLastThemeAndApplyKeepsIt() {
        startAppProcess()
        val activity = Robolectric.buildActivity(SelectThemeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val themes = (activity.supportFragmentManager.findFragmentByTag("1") as ThemeFragment).binding
        val last = KeyboardType.values().size - 1
        // Next until the last theme, then once more at the end
        repeat(last - themes.pager.currentItem + 1) { click(themes.actionView) }
        // For example, starting on item 0 with five themes, last is 4, so five clicks run: four
        // reach item 4, and one more shows that Next does not move past the end.
        assertEquals(last, themes.pager.currentItem)
        assertEquals(KeyboardType.values()[last].nameLogEvent, themes.subtitleView.text.toString())

        click(themes.titleView)
        // Apply stores the theme shown on the pager, here the last one.
        assertEquals(KeyboardType.values()[last], ThemePrefs.selectKeyboard)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
