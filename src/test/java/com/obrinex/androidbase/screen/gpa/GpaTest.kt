/*
 * Drives the GPA screen inside FragmentHostActivity the way a user would. It types course names
 * and credits into list rows, opens a bottom sheet from a row to choose a grade or from the
 * semester label to choose a semester, and presses Calculate. Helpers find views by the exact text
 * they show, then either click them directly or send a touch through the window root, and idle the
 * main looper after each action so posted work runs. Each test starts with a fresh app process and
 * a fresh host showing one row. Results are read as the figure placed right after each caption.
 */
package com.obrinex.androidbase.screen.gpa

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.FragmentHostActivity
import com.obrinex.androidbase.R
import com.obrinex.androidbase.startAppProcess
import grades.GradesBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The GPA screen, which no activity of this version opens, shown by a test host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GpaTest {
    private lateinit var controller: ActivityController<FragmentHostActivity>
    /**
     * A getter rather than a stored value, so after controller.recreate() it returns the new
     * activity, which the restore test relies on.
     */
    private val host get() = controller.get()

    /**
     * Runs the main looper's tasks due within the next 300 ms by default, so clicks, posted
     * layouts and short animations take effect before the next check.
     */
    private fun idle(millis: Long = 300) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun <V : View> view(id: Int): V = host.findViewById(id)

    /** The shown view under [root] that reads [label]. */
    private fun labelled(label: String, root: View = host.window.decorView): TextView {
        // Collects every shown TextView whose whole text equals label, searching depth first from
        // root; single() below fails on none or several matches, so each label a test uses must
        // appear exactly once on screen.
        val found = ArrayList<TextView>()
        fun collect(v: View) {
            if (v is TextView && v.isShown && v.text.toString() == label) found.add(v)
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
        }
        collect(root)
        return found.single()
    }

    /** The figure shown under the caption [caption]. */
    private fun figure(caption: String): String {
        val c = labelled(caption)
        // The figure is the caption's next sibling in the same parent; for example, the text after
        // "Credits" reads "9" for 3 + 4 + 2 credits.
        val box = c.parent as android.view.ViewGroup
        return (box.getChildAt(box.indexOfChild(c) + 1) as TextView).text.toString()
    }

    private fun tap(v: View) {
        // Fails at once on a hidden view, then calls its click listener directly instead of
        // sending touch events.
        assertTrue(v.isShown)
        v.performClick()
        idle()
    }

    /** A finger on the middle of [v], dispatched from the window's root as the screen does. */
    private fun touch(v: View) {
        assertTrue(v.isShown)
        // Centre of v in window coordinates: its top-left corner from getLocationInWindow plus
        // half its width and height.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up go to the root view, 50 ms apart, so the touch passes through every parent's
        // dispatch on its way to v.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private val rows get() = view<RecyclerView>(R.id.gpa_list)

    /**
     * i is an index among the list's laid-out child views, not an adapter position.
     */
    private fun row(i: Int): View = rows.getChildAt(i)

    /** The open sheet (grades or semesters). */
    private fun sheet(): GradesBottomSheet =
        host.supportFragmentManager.fragments.filterIsInstance<GradesBottomSheet>().single()

    /** Picks [choice] in the open sheet and confirms or cancels it. */
    private fun pick(choice: String, confirm: Boolean = true) {
        val sheet = sheet()
        val list = sheet.binding.listView
        // The user scrolls the list to the choice
        list.scrollToPosition(sheet.grades.indexOfFirst { it.name == choice })
        // Lets the scroll lay out the chosen item before it is searched for among the list's
        // children.
        idle()
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.grade_name).text == choice }
        // The item is matched by its grade_name text, then the choice is confirmed or dropped with
        // the sheet's own button, searched inside the sheet so the screen's texts cannot match.
        tap(item)
        tap(labelled(if (confirm) "Done" else "Cancel", sheet.requireView()))
    }

    /** Fills row [i]: name and credits typed, grade chosen in the sheet opened from the row. */
    private fun enter(i: Int, name: String, credits: String, grade: String) {
        // Name and credits are set straight on the row's fields before the grade sheet is opened
        // from the row's root.
        row(i).findViewById<EditText>(R.id.gpa_course_input).setText(name)
        row(i).findViewById<EditText>(R.id.gpa_credit_input).setText(credits)
        tap(row(i).findViewById(R.id.gpa_item_root))
        pick(grade)
    }

    @Before
    fun openGpa() {
        startAppProcess()
        controller = FragmentHostActivity.launch(GPAFragmentNew::class.java)
        idle()
    }

    @Test
    fun threeCoursesGiveTheSemesterGpa() {
        // Rows 1 and 2 exist only after the plus icon is touched.
        enter(0, "Math", "3", "A")
        touch(view(R.id.gpa_add_icon))
        enter(1, "Physics", "4", "B+")
        touch(view(R.id.gpa_add_icon))
        enter(2, "History", "2", "C-")
        assertEquals("C-", row(2).findViewById<TextView>(R.id.gpa_item_label).text.toString())

        tap(labelled("Calculate"))
        // (3·4 + 4·3.33 + 2·1.67) / 9 = 3.184
        assertEquals("3.18", figure("Your GPA"))
        // Credits add up: 3 + 4 + 2 = 9, and with a single semester the cumulative GPA equals the
        // semester's.
        assertEquals("9", figure("Credits"))
        assertEquals("3.18", figure("Cumulative GPA"))
        assertTrue(view<View>(R.id.gpa_content).isShown)
    }

    @Test
    fun plusAddsARowThatFitsTheScreenAndItsCrossRemovesIt() {
        assertEquals(1, rows.childCount)
        touch(view(R.id.gpa_add_icon))
        assertEquals(2, rows.childCount)

        val name = row(1).findViewById<View>(R.id.gpa_course_input)
        val remove = row(1).findViewById<View>(R.id.gpa_item_icon)
        // The right edge of the remove cross, in window coordinates, must stay within the
        // 360dp-wide window, and the name field must keep a non-zero width.
        val right = IntArray(2).also { remove.getLocationInWindow(it) }[0] + remove.width
        assertTrue(name.width > 0)
        assertTrue(right <= host.window.decorView.width)

        tap(remove)
        assertEquals(1, rows.childCount)
    }

    @Test
    fun cancelKeepsTheGradeAndAnIncompleteRowStopsTheCalculation() {
        row(0).findViewById<EditText>(R.id.gpa_course_input).setText("Math")
        row(0).findViewById<EditText>(R.id.gpa_credit_input).setText("3")
        // Only the grade is missing: A is picked, but Cancel leaves the label at its default
        // subject string, so the row counts for nothing and Calculate gives 0.00 with 0 credits.
        tap(row(0).findViewById(R.id.gpa_item_root))
        pick("A", confirm = false)
        assertEquals(host.getString(R.string.subject), row(0).findViewById<TextView>(R.id.gpa_item_label).text.toString())

        tap(labelled("Calculate"))
        assertEquals("0.00", figure("Your GPA"))
        assertEquals("0", figure("Credits"))
    }

    @Test
    fun theCumulativeGpaWeighsTheSemestersByCredits() {
        enter(0, "Math", "3", "A")
        touch(view(R.id.gpa_add_icon))
        enter(1, "Physics", "4", "B+")
        touch(view(R.id.gpa_add_icon))
        enter(2, "History", "2", "C-")
        tap(labelled("Calculate"))

        // The semester label opens the same kind of sheet, listing semesters instead of grades;
        // labelled then fails unless "Semester 2" now shows exactly once.
        touch(labelled("Semester 1"))
        pick("Semester 2")
        labelled("Semester 2")
        // Row 2's cross removes it, leaving rows 0 and 1 for semester 2's two courses.
        tap(row(2).findViewById(R.id.gpa_item_icon))
        enter(0, "Chemistry", "4", "A-")
        enter(1, "Art", "2", "F")
        tap(labelled("Calculate"))
        // (4·3.67 + 2·0) / 6 = 2.447; with semester 1: (28.66 + 14.68) / 15 = 2.889
        assertEquals("2.45", figure("Your GPA"))
        assertEquals("6", figure("Credits"))
        assertEquals("2.89", figure("Cumulative GPA"))
    }

    @Test
    fun withNoCourseLeftCalculateShowsNoGpa() {
        // Removing the only row empties the list; Calculate still shows 0.00.
        tap(row(0).findViewById(R.id.gpa_item_icon))
        assertEquals(0, rows.childCount)
        tap(labelled("Calculate"))
        assertEquals("0.00", figure("Your GPA"))
    }

    /** Restored with a sheet open (as on rotation), the screen comes back and the sheet, whose listener is gone, closes. */
    @Test
    fun aRestoreWithASheetOpenClosesTheSheet() {
        touch(labelled("Semester 1"))
        // Fails unless the sheet is open before the recreate.
        sheet()
        controller.recreate()
        idle()
        // The rebuilt screen holds no grades sheet and still has one row.
        assertTrue(host.supportFragmentManager.fragments.none { it is GradesBottomSheet })
        assertEquals(1, rows.childCount)
    }
}
