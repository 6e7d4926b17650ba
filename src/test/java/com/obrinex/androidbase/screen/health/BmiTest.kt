/*
 * Walks the BMI flow inside HealthHost: the input form, the value dialog, the result and the saved
 * history. The last fragment of the navigation host's child manager is taken as the screen in
 * front. Actions are clicks or touches, each followed by a main-looper idle. Steps that wait on
 * Room queries instead poll with settle until the expected screen and rows appear. Saved records
 * are also read through a separate Room connection. The last test sends the saved state through a
 * Parcel before restoring a new activity.
 */
package com.obrinex.androidbase.screen.health

import android.content.Intent
import android.graphics.Canvas
import app.ui.binding.HealthResultBindingImpl
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.obrinex.androidbase.R
import com.obrinex.androidbase.db.AppDatabase
import com.obrinex.androidbase.screen.health.input.HistoryBMIFragment
import com.obrinex.androidbase.screen.health.input.InputHealthFragment
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.tap as touch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import setup.AndroidContextSetup
import java.util.concurrent.TimeUnit

/** The BMI screens, shown by their navigation graph in a bare host as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BmiTest {
    private lateinit var controller: ActivityController<HealthHost>

    private fun idle(millis: Long = 300) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Lets Room's background queries finish and their results reach the main thread. */
    private fun settle(until: () -> Boolean) {
        // Polls for at most 5 seconds of wall-clock time: each round sleeps 20 ms for Room's
        // background thread, then runs 50 ms of the main looper so the results it posted reach the
        // views; it returns without failing on timeout, leaving that to the assertions that
        // follow.
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(50)
        }
    }

    /**
     * The NavHostFragment that HealthHost placed in fragment_container; its child manager holds
     * the graph's destinations.
     */
    private val screens get() = (controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager
    private val screen: Fragment get() = screens.fragments.last()
    /**
     * A dialog destination draws in its own window, so lookups start from that window's decor
     * view; other screens use their fragment view.
     */
    private val root: View get() = screen.let { if (it is DialogFragment) it.requireDialog().window!!.decorView else it.requireView() }

    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    /**
     * The id is resolved against the current screen's root at the moment of the tap, so the same
     * helper works after each navigation.
     */
    private fun tap(id: Int) = tap(root.findViewById<View>(id))

    /**
     * Depth first, skipping any view that is not VISIBLE together with everything under it, and
     * dropping empty texts.
     */
    private fun texts(view: View = root): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString()).filter { it.isNotEmpty() }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    /** Opens the value dialog from a row, types the value and applies it with OK. */
    private fun enter(row: Int, value: String) {
        // The row's click opens the value dialog, which becomes the current screen, so the
        // EditText and OK are found in the dialog's window.
        tap(row)
        root.findViewById<EditText>(R.id.input_edit).setText(value)
        tap(R.id.input_ok)
    }

    private val input get() = screen as InputHealthFragment

    /** 179 cm typed then +, 82 kg typed then -: the form shows 180 and 81, Next, Calculate. */
    private fun calculate180cm81kg() {
        // 179 then + gives 180 cm, and 82 then - gives 81 kg, as the asserts check; 81 / 1.8² = 81
        // / 3.24 = 25.0.
        enter(R.id.height_row, "179")
        tap(input.binding.heightPlus)
        enter(R.id.weight_row, "82")
        tap(input.binding.weightMinus)
        assertEquals("180", input.binding.heightInput.text.toString())
        assertEquals("81", input.binding.weightInput.text.toString())
        tap(R.id.health_submit)
        tap(R.id.health_calculate)
        // Runs 20 s of the main looper so that delayed work has finished before the result is
        // read.
        idle(20_000)
    }

    private val result get() = screen as HealthResultFragment

    private fun historyRows(): List<String> {
        val list = (screen as HistoryBMIFragment).binding.historyList
        // No frames are drawn, so the list is measured and laid out by hand in a 1000×4000 box;
        // otherwise it may hold no child rows to read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * A second Room connection to the app's database file, read once through the first value of
     * getAll's flow and then closed; a record seen here was written to the file, not only held by
     * the app's own connection.
     */
    private fun savedRecords() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, AndroidContextSetup.DATABASE_NAME)
        .build().let { db -> runBlocking { db.bmiHistoryDao().getAll().first() }.also { db.close() } }

    @Before
    fun openForm() {
        startAppProcess()
        // setup() runs create, start and resume; with no saved state, HealthHost puts a new
        // navigation host in place.
        controller = Robolectric.buildActivity(HealthHost::class.java).setup()
        idle()
    }

    @Test
    fun bmiOf180cmAnd81kgIs25() {
        calculate180cm81kg()
        assertTrue(screen is HealthResultFragment)
        assertEquals("25.0", result.binding.titleView.text.toString())
        // A BMI of 25.0, shown with one decimal, is labelled Overweight.
        assertEquals("Overweight", result.binding.subtitleView.text.toString())
    }

    /** The bar's label shows the result, and follows a new result given to the shown bar. */
    @Test
    fun theBarsLabelFollowsTheResult() {
        calculate180cm81kg()
        val bar = (result.binding as HealthResultBindingImpl).bmiView
        // Draws the bar onto a Canvas with no bitmap; Robolectric's shadow records the text draws,
        // and event 0 is the first text drawn.
        fun label() = Canvas().let { bar.draw(it); shadowOf(it).getDrawnTextEvent(0).text }
        assertEquals("25", label())
        // Setting mResult on the bar that is already shown must change what the next draw writes.
        bar.mResult = 30f
        assertEquals("30", label())
    }

    /** Both gender cards stay in sight, the selection shown; a touch on a card's label selects it. */
    @Test
    fun bothGenderCardsShowAndATouchOnALabelSelectsItsCard() {
        val female = root.findViewById<View>(R.id.caption_13)
        val male = root.findViewById<View>(R.id.caption_14)
        // isShown ignores alpha, so seen also walks up the parents to the window root and requires
        // each of them to have an alpha above zero.
        fun seen(view: View) = view.isShown && generateSequence(view) { it.parent as? View }.all { it.alpha > 0f }
        touch(female)
        idle()
        // The touched caption selects female, and its card is fully opaque, while both cards and
        // the male icon stay in sight.
        assertTrue(input.binding.inputState.isFemale)
        assertTrue(seen(female) && seen(male) && seen(root.findViewById(R.id.male_icon)))
        assertEquals(1f, input.binding.femaleContainer.alpha)
        touch(male)
        idle()
        assertFalse(input.binding.inputState.isFemale)
        assertTrue(seen(female) && seen(root.findViewById(R.id.female_icon)))
    }

    @Test
    fun valueDialogOkAppliesCancelDoesNotAndHintSaysFeet() {
        // Tapping the subtitle inside maleSwitch puts the height in feet, shown as 5.51.
        tap(input.binding.maleSwitch.findViewById<View>(R.id.subtitle_textView))
        assertEquals("5.51", input.binding.heightInput.text.toString())
        tap(R.id.height_row)
        assertEquals("ft", root.findViewById<TextView>(R.id.input_hint).text.toString())
        root.findViewById<EditText>(R.id.input_edit).setText("6")
        // Cancel leaves 5.51 although 6 was typed; the same value applied with OK replaces it.
        tap(R.id.input_cancel)
        assertEquals("5.51", input.binding.heightInput.text.toString())
        enter(R.id.height_row, "6")
        assertEquals("6", input.binding.heightInput.text.toString())
    }

    @Test
    fun zeroWeightShowsTheMessageAndNoResult() {
        // A weight of 0 stops Next: the message shows, Calculate stays hidden and the form stays
        // in front.
        enter(R.id.weight_row, "0")
        tap(R.id.health_submit)
        idle(1000)
        // The message is searched from the activity's whole window, not only from the form's root.
        assertTrue(texts(controller.get().window.decorView).contains("Please fill out all the information to continue."))
        assertFalse(root.findViewById<View>(R.id.health_calculate).isShown)
        assertTrue(screen is InputHealthFragment)
    }

    /** Save stores the result and opens the history; the row opens the result read-only. */
    @Test
    fun saveListsTheRecordWhichSurvivesANewConnection() {
        calculate180cm81kg()
        // The result's header acts as Save and leads to the history screen; settle waits for both
        // the navigation and the Room query behind the list.
        tap(result.binding.headerView)
        settle { screen is HistoryBMIFragment && historyRows().isNotEmpty() }
        val rows = historyRows()
        assertEquals(1, rows.size)
        assertTrue(rows[0], rows[0].startsWith("BMI: 25.0"))

        val saved = savedRecords()
        assertEquals(1, saved.size)
        // The form's height and weight are stored as the strings 180 and 81.
        assertEquals("180", saved[0].inputHealthUIState.height)
        assertEquals("81", saved[0].inputHealthUIState.weight)

        // Opening a saved row shows its result again, with the Save header hidden.
        tap((screen as HistoryBMIFragment).binding.historyList.getChildAt(0))
        idle(20_000)
        assertEquals("25.0", result.binding.titleView.text.toString())
        assertFalse(result.binding.headerView.isShown)
    }

    @Test
    fun deleteAllAsksCancelKeepsConfirmEmpties() {
        calculate180cm81kg()
        tap(result.binding.headerView)
        settle { screen is HistoryBMIFragment && historyRows().isNotEmpty() }
        val history = screen as HistoryBMIFragment

        // The row's icon opens the confirmation dialog, which becomes the current screen.
        tap(history.binding.historyList.getChildAt(0).findViewById<View>(R.id.bmi_item_icon))
        assertEquals("Cancel", root.findViewById<TextView>(R.id.confirm_cancel).text.toString())
        assertEquals("Remove all", root.findViewById<TextView>(R.id.confirm_ok_button).text.toString())
        // The dialog takes 85% of the screen's width; both buttons are touched where they show
        assertEquals((controller.get().window.decorView.width * 0.85).toInt(), root.width)
        touch(root.findViewById(R.id.confirm_cancel))
        idle()
        assertTrue(screen is HistoryBMIFragment)
        // Cancel closes the dialog and keeps the one record on disk.
        assertEquals(1, savedRecords().size)

        tap(history.binding.historyList.getChildAt(0).findViewById<View>(R.id.bmi_item_icon))
        touch(root.findViewById(R.id.confirm_ok_button))
        idle()
        // Confirming clears the store; the list empties once Room's change reaches the screen, and
        // then the empty state shows.
        settle { screen is HistoryBMIFragment && historyRows().isEmpty() }
        assertEquals(emptyList<String>(), historyRows())
        assertTrue(history.binding.emptyGroup.isShown)
        assertEquals(0, savedRecords().size)
    }

    @Test
    fun resultSharesItsImageAndOpensTheWhoPage() {
        calculate180cm81kg()
        tap(R.id.result_badge)
        // nextStartedActivity removes the intent it returns, so the second call below gets the
        // next intent, the page view.
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT, and its EXTRA_STREAM holds
        // the content URI of the shared image.
        @Suppress("DEPRECATION")
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertEquals("content://com.obrinex.androidbase/images/image_share.png", stream.toString())

        tap(R.id.result_icon)
        val who = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, who.action)
        assertTrue(who.dataString!!.startsWith("https://www.who.int/"))
    }

    /** Going to the background saves the result's argument in a parcel; coming back restores it. */
    @Test
    fun resultSurvivesBackgroundAndRestore() {
        calculate180cm81kg()
        // Paused and stopped, as when the app goes to the background, before its state is saved.
        controller.pause().stop()
        val saved = Bundle()
        controller.saveInstanceState(saved)
        // Writing the bundle to a Parcel and reading it back sends every saved value, the result's
        // argument included, through real marshalling, as a restore after the process is killed
        // would.
        val parcel = Parcel.obtain()
        parcel.writeBundle(saved)
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        controller.destroy()

        // setup(restored) passes the bundle to onCreate, so HealthHost skips creating a new
        // navigation host and the restored graph brings back the result screen.
        controller = Robolectric.buildActivity(HealthHost::class.java).setup(restored)
        idle(20_000)
        assertEquals("25.0", result.binding.titleView.text.toString())
    }
}
