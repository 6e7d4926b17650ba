/*
 * Builds the main screen over a store that already holds one entry from an earlier day, types two
 * calculations on its keypad, then follows the intent the main screen starts for a result.
 * Robolectric neither launches that activity nor routes its result back. The tests therefore build
 * HistoryActivity from the captured intent and hand its result to the main screen themselves. Rows
 * are read by forcing the list to lay out and joining each row's shown texts. stored reads the
 * saved entries through HistoryActions, so the list and the store can be checked against each
 * other.
 */
package com.obrinex.androidbase.screen.history

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.HistoryActions
import app.prefs.PrefsHolder
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.startAppProcess
import databinding.input
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * Matches the header date format for calculations made during the test; earlier is the date of
     * the entry saved before the main screen starts.
     */
    private val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
    private val earlier = "01.01.2020"

    private fun idle(millis: Long = 500) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * Each key gets a down and, 50 ms later, an up at its own point (1, 1), then 200 ms of the
     * main looper.
     */
    private fun press(vararg ids: Int) {
        for (id in ids) {
            val key = main.findViewById<View>(id)
            assertTrue(key.isShown)
            val time = SystemClock.uptimeMillis()
            key.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idle(200)
        }
    }

    /** A tap on a shown view that listens for clicks. */
    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    /** The texts a user sees in a view, in their order. */
    private fun texts(v: View): List<String> =
        if (v is TextView && v.isShown && v.text.isNotEmpty()) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** The main screen's history icon, known by its description, opens history for a result. */
    private fun openHistory() {
        // Depth-first search for the first view whose content description is History.
        fun find(v: View): View? = if (v.contentDescription == "History") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        tap(find(main.window.decorView)!!)
        // The started intent is recorded rather than opened; its request code must be 1999 and its
        // target HistoryActivity.
        val intent = shadowOf(main).nextStartedActivityForResult
        assertEquals(1999, intent.requestCode)
        assertEquals(HistoryActivity::class.java.name, intent.intent.component!!.className)
        opened = intent.intent
        // The history screen is built from that same intent, which is kept in opened so the result
        // can later be returned with it.
        history = Robolectric.buildActivity(HistoryActivity::class.java, opened).setup().get()
        idle()
    }

    /** The texts of the list's rows: headers are dates, entries "calculation=" and the result. */
    private fun rows(): List<String> {
        val list = history.findViewById<RecyclerView>(R.id.list_view)
        // Laid out by hand in a 1000×4000 box, as no frames are drawn, so every row exists as a
        // child to read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { i ->
            texts(list.getChildAt(i)).joinToString(" ")
        }
    }

    private val stored get() = PrefsHolder.prefs!!.let { HistoryActions(it, it.edit()).getHistories() }

    @Before
    fun calculateThenOpenHistory() {
        startAppProcess()
        PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 2).commit()
        // A calculation saved on an earlier day
        PrefsHolder.prefs!!.let { HistoryActions(it, it.edit()).saveHistory(listOf(History("5-1", "4", earlier))) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        // Two calculations today: 1+2= gives 3, then clear and 6×7= gives 42.
        press(R.id.btn_1, R.id.btn_add, R.id.btn_2, R.id.btn_equals)
        press(R.id.btn_clear, R.id.btn_6, R.id.btn_multiply, R.id.btn_7, R.id.btn_equals)
        openHistory()
    }

    @Test
    fun showsTheCalculationsNewestFirstUnderTheirDate() {
        // Today's header comes first, with the newer 6×7 above 1+2; the earlier day's header and
        // its entry follow.
        assertEquals(listOf(today, "6×7= 42", "1+2= 3", earlier, "5-1= 4"), rows())
    }

    /** Taps the entry in the given row, and the main screen gets the result history sets. */
    private fun pick(row: Int) {
        // Lays out the list so the row exists as a child; the tap must then finish history with
        // result code 2001.
        rows()
        tap(history.findViewById<RecyclerView>(R.id.list_view).getChildAt(row))
        assertEquals(2001, shadowOf(history).resultCode)
        assertTrue(history.isFinishing)
        // Robolectric does not deliver the result by itself, so it is handed to main with the same
        // intent, code 2001 and no data.
        shadowOf(main).receiveResult(opened, 2001, null)
        idle()
    }

    @Test
    fun aPickedEntryReplacesAResultAndGoesIntoAnExpressionBeingTyped() {
        // The main screen shows the result of "6×7=": the picked calculation starts a new input
        pick(2)
        assertEquals("1+2", main.binding.input.text.toString())

        press(R.id.btn_multiply)
        openHistory()
        // After × is pressed, row 1's 6×7 is appended to 1+2×, giving 1+2×6×7.
        pick(1)
        assertEquals("1+2×6×7", main.binding.input.text.toString())
    }

    /** The entry's popup deletes it. */
    private fun delete(row: Int) {
        rows()
        // The row's more icon opens a popup, and the delete button is found in the latest popup
        // window Robolectric recorded.
        tap(history.findViewById<RecyclerView>(R.id.list_view).getChildAt(row).findViewById(R.id.history_more))
        tap(shadowOf(history.application).latestPopupWindow!!.contentView.findViewById(R.id.btDelete))
    }

    @Test
    fun aDateStaysWhileAnEntryIsInItAndGoesWithItsLastEntry() {
        // Deleting 6×7 keeps today's header, since 1+2 is still under it.
        delete(1)
        assertEquals(listOf(today, "1+2= 3", earlier, "5-1= 4"), rows())
        // Row 3 is now 5-1, the earlier day's only entry, so its header goes with it and only 1+2
        // stays in the store.
        delete(3)
        assertEquals(listOf(today, "1+2= 3"), rows())
        assertEquals(listOf("1+2"), stored.map { it.calculation })
    }

    @Test
    fun deleteAllAsksFirstAndCancelKeepsTheHistory() {
        // The title opens the delete-all dialog, whose texts are read in on-screen order.
        tap(history.findViewById(R.id.title_view))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Delete all history?", "This cannot be undone.", "Cancel", "Delete"), texts(ask.window!!.decorView))
        tap(ask.findViewById(R.id.confirm_cancel))
        assertFalse(ask.isShowing)
        // All three entries, 1+2, 6×7 and 5-1, are still stored.
        assertEquals(3, stored.size)

        // Confirming empties the list and the store, and the empty state shows
        tap(history.findViewById(R.id.title_view))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok_button))
        assertEquals(emptyList<String>(), rows())
        assertTrue(stored.isEmpty())
        // layout_theme_dropdown is the view that the empty history shows.
        assertTrue(history.findViewById<View>(R.id.layout_theme_dropdown).isShown)
    }
}
