package com.obrinex.androidbase.screen.main

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.PrefsHolder
import com.obrinex.androidbase.R
import com.obrinex.androidbase.startAppProcess
import databinding.btnAdvanced
import databinding.input
import databinding.layoutFeature
import databinding.resultDisplay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The calculator on the main screen, through the keys of its keypad. */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** A tap on a key: the keys act on the release of a touch. */
    private fun press(vararg ids: Int) {
        for (id in ids) {
            val key = activity.findViewById<View>(id)
            assertTrue(key.isShown)
            val time = SystemClock.uptimeMillis()
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * A tap on a shown view that listens for clicks. Robolectric draws no frames, so two are drawn
     * here: the drawer slides open and shut while its frames are drawn.
     */
    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        val root = activity.window.decorView
        repeat(2) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
    }

    /** The view a user knows by its description, such as an icon. */
    private fun described(description: String): View {
        fun find(v: View): View? = if (v.contentDescription == description) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** The drawer's Advanced shows the scientific keys; the drawer is closed again. */
    private fun useAdvancedKeys() {
        tap(described("Menu"))
        tap(activity.binding.layoutFeature.btnAdvanced)
        tap(described("Close menu"))
    }

    private val input get() = activity.binding.input.text.toString()
    private val result get() = activity.binding.resultDisplay.text.toString()

    @Test
    fun precedenceAndParenthesesGiveALiveResultAndEqualsKeepsIt() {
        press(R.id.btn_2, R.id.btn_add, R.id.btn_3, R.id.btn_multiply, R.id.btn_parentheses, R.id.btn_4, R.id.btn_subtract, R.id.btn_1)
        assertEquals("2+3×(4-1", input)
        assertEquals("11", result)

        press(R.id.btn_equals)
        assertEquals("11", input)
        assertEquals("", result)
        // "=" saved the calculation, and MR recalls its result
        assertTrue(PrefsHolder.prefs!!.getString("eco.calculator.HISTORY", "")!!.contains("\"calculation\":\"2+3×(4-1\""))
        press(R.id.btn_add, R.id.btn_memory_recall)
        assertEquals("11+11", input)
    }

    @Test
    fun advancedKeysFollowTheAngleMode() {
        assertFalse(activity.findViewById<View>(R.id.btn_sin).isShown)
        useAdvancedKeys()
        assertTrue(activity.findViewById<View>(R.id.btn_sin).isShown)

        val degree = activity.findViewById<TextView>(R.id.btn_degree)
        press(R.id.btn_sin, R.id.btn_3, R.id.btn_0)
        assertEquals("Rad", degree.text.toString())
        assertEquals("-0.9880316241", result)

        press(R.id.btn_degree)
        assertEquals("Deg", degree.text.toString())
        assertEquals("0.5", result)
    }

    @Test
    fun theCopyIconShowsWhileThereIsAResultAndCopiesIt() {
        val copy = described("Copy result")
        assertFalse(copy.isShown)
        press(R.id.btn_1, R.id.btn_add, R.id.btn_2)
        assertEquals("3", result)
        tap(copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("3", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("1+2", input)

        // "=" moves the result into the input and the copy icon goes, while the history icon stays
        press(R.id.btn_equals)
        assertFalse(copy.isShown)
        assertTrue(described("History").isShown)
    }

    @Test
    fun rejectedInputShowsItsMessageAndTheCalculatorGoesOn() {
        useAdvancedKeys()
        press(R.id.btn_ln, R.id.btn_0, R.id.btn_equals)
        assertEquals("ln(0", input)
        assertEquals(activity.getString(2131886240), result)

        press(R.id.btn_clear, R.id.btn_7, R.id.btn_equals)
        assertEquals("7", input)
    }

    @Test
    fun fractionsShowInPlainUngroupedDigits() {
        press(R.id.btn_1, R.id.btn_divide, R.id.btn_1, R.id.btn_0, R.id.btn_0, R.id.btn_0, R.id.btn_0)
        assertEquals("0.0001", result)
        press(R.id.btn_equals)
        assertEquals("0.0001", input)

        // a fraction typed without its leading zero keeps its digits ungrouped
        press(R.id.btn_clear, R.id.btn_2, R.id.btn_add, R.id.btn_point, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4)
        assertEquals("2+.1234", input)
    }

    @Test
    fun aSumWithADivisionByZeroIsInfinityNotAnOverflow() {
        press(R.id.btn_1, R.id.btn_add, R.id.btn_1, R.id.btn_divide, R.id.btn_0, R.id.btn_equals)
        assertEquals("1+1÷0", input)
        assertEquals(activity.getString(R.string.positive_infinity), result)
    }
}
