/*
 * Shows the world-time fragment in a test host activity at a fixed 360 by 800 dp screen, and
 * checks its rows, its add dialog, back and a restore. Rows are read from the RecyclerView's
 * attached children by gathering each shown TextView depth-first. The expected values are computed
 * here from the wall clock for each zone and compared with what the screen shows. The controller
 * built before each test is destroyed after it, so each test gets a fresh host.
 */
package com.obrinex.androidbase.screen.world_time

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.FragmentHostActivity
import com.obrinex.androidbase.R
import com.obrinex.androidbase.startAppProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The world-time screen, which no activity of this version opens, shown by a test host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WorldTimeTest {
    private lateinit var controller: ActivityController<FragmentHostActivity>
    /**
     * The host is read through the controller each time, because recreate() replaces the activity
     * instance.
     */
    private val host get() = controller.get()

    private fun idle(millis: Long = 300) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun tap(v: View) {
        assertTrue(v.isShown)
        v.performClick()
        idle()
    }

    /** Each row's shown texts: city, country, time, date. */
    private fun rows(): List<List<String>> {
        // Only attached children are read, so rows scrolled out of view are not in the result; the
        // fixed screen size in @Config bounds how many rows are laid out.
        val list = host.findViewById<RecyclerView>(R.id.icon_one)
        return (0 until list.childCount).map { i ->
            val texts = ArrayList<String>()
            fun collect(v: View) {
                // Hidden texts are skipped, so a row's list holds only what a user would see, in
                // layout order.
                if (v is TextView && v.isShown) texts.add(v.text.toString())
                if (v is ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
            }
            collect(list.getChildAt(i))
            texts
        }
    }

    private fun now(zone: String, pattern: String) =
        LocalDateTime.now(ZoneId.of(zone)).format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

    private fun row(city: String, country: String, zone: String) =
        listOf(city, country, now(zone, "HH:mm"), now(zone, "EEEE, dd/MM/yyyy"))

    /** The rows shown, checked against [cities] (name, country, zone) at the same minute. */
    private fun assertRows(vararg cities: Triple<String, String, String>) {
        // For example, if the expected time is 10:59 but the screen already shows 11:00, the first
        // attempt fails quietly, the looper advances a second, and the second attempt computes
        // 11:00 anew and asserts whatever it finds.
        repeat(2) { attempt ->
            val before = cities.map { row(it.first, it.second, it.third) }
            val shown = rows()
            if (shown == before || attempt == 1) {
                assertEquals(before, shown)
                return
            }
            idle(1000) // the minute turned while reading: the screen refreshes every second
        }
    }

    @Before
    fun openWorldTime() {
        startAppProcess()
        controller = FragmentHostActivity.launch(WorldTimeFragmentNew::class.java)
        idle()
    }

    @After
    fun close() = controller.destroy().let { }

    @Test
    fun rowsShowTheListedCitiesWithTheirZonesTimeAndDate() {
        assertRows(
            Triple("London", "United Kingdom", "Europe/London"),
            Triple("New York", "United States", "America/New_York"),
            Triple("Tokyo", "Japan", "Asia/Tokyo"),
            Triple("Ho Chi Minh", "Viet Nam", "Asia/Ho_Chi_Minh"),
            Triple("Sydney", "Australia", "Australia/Sydney"),
        )
        // The local date goes under its caption; the list keeps its heading
        val today = SimpleDateFormat("EEEE, dd/MM/yyyy", Locale.getDefault()).format(Date())
        // The local date is formatted from java.util.Date in the default time zone, using the same
        // pattern as the rows.
        assertEquals(today, host.findViewById<TextView>(R.id.edit_text_girth).text.toString())
        assertEquals("Cities", host.findViewById<TextView>(R.id.title_amoled_view).text.toString())
    }

    @Test
    fun citiesPickedInTheAddDialogReplaceTheRows() {
        // Tapping this view opens the add dialog, an AlertDialog that lists cities as labels.
        tap(host.findViewById(R.id.layout_dark_mode))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        for (label in listOf("Paris (Europe)", "Lima (America)")) {
            // single fails on a label that is missing or listed twice.
            val index = (0 until list.adapter.count).single { list.adapter.getItem(it) == label }
            list.setSelection(index)
            idle()
            // setSelection scrolls the item into view; the child index is the position minus the
            // first visible one, so position 40 with 35 first visible is child 5.
            val item = list.getChildAt(index - list.firstVisiblePosition)
            assertTrue(item.isShown)
            // performItemClick goes through the list's item-click listener, as a touch would.
            list.performItemClick(item, index, list.adapter.getItemId(index))
            idle()
        }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // After confirming, only the picks are shown, Lima before Paris, not in the order they
        // were tapped.
        assertRows(
            Triple("Lima", "America", "America/Lima"),
            Triple("Paris", "Europe", "Europe/Paris"),
        )
    }

    @Test
    fun backLeavesTheScreen() {
        tap(host.findViewById(R.id.worldtime_back))
        assertTrue(host.isFinishing)
    }

    /** Restored with the add dialog open (as on rotation), the screen comes back and the dialog, whose callback is gone, closes. */
    @Test
    fun aRestoreWithTheAddDialogOpenClosesTheDialog() {
        tap(host.findViewById(R.id.layout_dark_mode))
        controller.recreate()
        idle()
        // The dialog fragment does not survive the recreate, while the screen comes back with its
        // five rows.
        assertTrue(host.supportFragmentManager.fragments.none { it is AddWorldTimeDialog<*> })
        assertEquals(5, rows().size)
    }
}
