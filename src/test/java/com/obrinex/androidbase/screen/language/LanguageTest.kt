/*
 * Opens the language screen from the main screen's drawer, checks that English is the only
 * language it lists, and checks that choosing it sets the app's locales to en and closes the
 * screen.
 */
package com.obrinex.androidbase.screen.language

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.PrefsHolder
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.shownTexts
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.tap
import databinding.btnLanguage
import databinding.btnMenu
import databinding.layoutFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The language screen, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private fun idle(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    @Test
    fun listsOnlyTheLanguageOfTheAppsResourcesAndAppliesIt() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The language item is checked to be shown only after the drawer's frames have been drawn.
        main.binding.btnMenu.performClick()
        // the drawer slides open as the screen draws its frames
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        repeat(10) {
            main.window.decorView.draw(frame)
            idle(50)
        }
        val item = main.binding.layoutFeature.btnLanguage
        assertTrue(item.isShown)
        item.performClick()
        idle(3000)
        // The click starts LanguageActivity; Robolectric records the intent, and the screen is
        // built from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        idle()
        // res/ holds only the default values/, whose texts are English
        assertEquals(listOf("English"), shownTexts(screen.window.decorView).map { it.text.toString() })

        // The only shown text is the English item, and tapping it applies that language.
        tap(shownTexts(screen.window.decorView).single())
        idle()
        // The app's locale list becomes exactly en, and the language screen is finishing.
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(screen.isFinishing)
    }
}
