/*
 * Calls SaveHistoryAction directly, as the "=" key would, and reads back what it committed: the
 * history list through a new HistoryActions and the memory result as a raw preference. setUp
 * starts a new app process before building the activity, so each test begins from the process that
 * startAppProcess sets up. The tests cover three cases: repeats that follow each other, a history
 * size that is set, and the default size.
 */
package app.main

import com.obrinex.androidbase.startAppProcess
import app.prefs.HistoryActions
import app.prefs.PrefsHolder
import com.obrinex.androidbase.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules of "=": what SaveHistoryAction keeps in eco.calculator.HISTORY and KEY_PREF_MR_RESULT. */
@RunWith(RobolectricTestRunner::class)
class SaveHistoryActionTest {
    private lateinit var save: SaveHistoryAction
    /**
     * A getter, so each read goes back to PrefsHolder; the !! fails if the app process has not
     * been started.
     */
    private val prefs get() = PrefsHolder.prefs!!
    /**
     * Built again on each read, so the list reflects every commit made up to that point.
     */
    private val history get() = HistoryActions(prefs, prefs.edit()).getHistories()

    @Before
    fun setUp() {
        startAppProcess()
        // Only get() is called, with no setup(), so the activity is created but none of its
        // lifecycle runs; the action just needs it as its argument.
        save = SaveHistoryAction(Robolectric.buildActivity(MainActivity::class.java).get())
    }

    @Test
    fun repeatedCalculationIsStoredOnceAndMemoryAlwaysWritten() {
        save.invoke("2+2", "4")
        save.invoke("2+2", "4")
        save.invoke("3×3", "9")
        // Only a repeat directly after the same calculation is dropped: the second "2+2" is lost,
        // but the last one follows "3×3" and is kept, which gives three entries.
        save.invoke("2+2", "4")

        assertEquals(listOf("2+2", "3×3", "2+2"), history.map { it.calculation })
        // The memory result is written on every call, even a dropped one, and ends as the last
        // result.
        assertEquals("4", prefs.getString("KEY_PREF_MR_RESULT", null))
    }

    @Test
    fun listIsCutToTheHistorySizeOldestFirst() {
        // The size is stored as a string. With "3", saving 1+0 to 5+0 drops the two oldest
        // entries.
        prefs.edit().putString("eco.calculator.HISTORY_SIZE", "3").commit()
        for (i in 1..5) save.invoke("$i+0", "$i")

        assertEquals(listOf("3+0", "4+0", "5+0"), history.map { it.calculation })
        assertEquals("5", prefs.getString("KEY_PREF_MR_RESULT", null))
    }

    @Test
    fun defaultHistorySizeIsOneHundred() {
        // With no size set, the 101st save pushes out "1×1", so 100 entries remain, starting at
        // "2×1".
        for (i in 1..101) save.invoke("$i×1", "$i")

        assertEquals(100, history.size)
        assertEquals("2×1", history.first().calculation)
    }
}
