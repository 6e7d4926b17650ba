package com.obrinex.androidbase.screen.history

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.HistoryActions
import app.prefs.PrefsHolder
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.startAppProcess
import databinding.imgHistory
import databinding.input
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The history screen, opened from the main screen after calculations made on its keypad. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private lateinit var main: MainActivity
    private lateinit var history: HistoryActivity
    private lateinit var opened: android.content.Intent
    private val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())

    private fun idle(millis: Long = 500) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun press(vararg ids: Int) {
        for (id in ids) {
            val key = main.findViewById<View>(id)
            val time = SystemClock.uptimeMillis()
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idle(200)
        }
    }

    /** The texts of the list's rows: headers are dates, entries "calculation=" and the result. */
    private fun rows(): List<String> {
        val list = history.findViewById<RecyclerView>(R.id.list_view)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            val texts = ArrayList<String>()
            fun collect(v: View) {
                if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) texts.add(v.text.toString())
                if (v is android.view.ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
            }
            collect(row)
            texts.joinToString(" ")
        }
    }

    private val stored get() = PrefsHolder.prefs!!.let { HistoryActions(it, it.edit()).getHistories() }

    @Before
    fun calculateThenOpenHistory() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        press(R.id.btn_1, R.id.btn_add, R.id.btn_2, R.id.btn_equals)
        press(R.id.btn_clear, R.id.btn_6, R.id.btn_multiply, R.id.btn_7, R.id.btn_equals)
        main.binding.imgHistory.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivityForResult
        assertEquals(1999, intent.requestCode)
        opened = intent.intent
        history = Robolectric.buildActivity(HistoryActivity::class.java, opened).setup().get()
        idle()
    }

    @Test
    fun showsTheCalculationsNewestFirstUnderTheirDate() {
        assertEquals(listOf(today, "6×7= 42", "1+2= 3"), rows())
    }

    @Test
    fun tappingAnEntryPutsItBackIntoTheCalculator() {
        val list = history.findViewById<RecyclerView>(R.id.list_view)
        rows()
        list.getChildAt(2).performClick()
        assertEquals(2001, shadowOf(history).resultCode)
        assertTrue(history.isFinishing)

        press(R.id.btn_clear)
        shadowOf(main).receiveResult(opened, 2001, null)
        idle()
        assertEquals("1+2", main.binding.input.text.toString())
    }

    @Test
    fun deleteOneAndDeleteAll() {
        val list = history.findViewById<RecyclerView>(R.id.list_view)
        rows()
        // The entry's popup deletes it; its date group stays while another entry is in it
        list.getChildAt(1).findViewById<View>(R.id.history_more).performClick()
        shadowOf(history.application).latestPopupWindow!!.contentView.findViewById<View>(R.id.btDelete).performClick()
        idle()
        assertEquals(listOf(today, "1+2= 3"), rows())
        assertEquals(listOf("1+2"), stored.map { it.calculation })

        // Delete all asks first; confirming empties the list and the store
        history.findViewById<View>(R.id.title_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_ok_button).performClick()
        idle()
        assertEquals(emptyList<String>(), rows())
        assertTrue(stored.isEmpty())
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.layout_theme_dropdown).visibility)
    }
}
