/*
 * Drives ConverterActivity through real touches, after starting it by its manifest entry. Digits
 * are typed with tap, units are chosen in a UnitDetailPickerDialog sheet opened from a unit label,
 * categories come from the sheet opened by the title, and the answer is read from the result text.
 * Every step is followed by 600 ms of main-looper time so sheets and lists can settle. Picking a
 * row waits on the list's background diffing, so row() polls and scrolls rather than looking only
 * once.
 */
package com.obrinex.androidbase.screen.converter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.obrinex.androidbase.R
import com.obrinex.androidbase.navigation.dialog.UnitDetailPickerDialog
import com.obrinex.androidbase.shownTexts
import com.obrinex.androidbase.startAppProcess
import com.obrinex.androidbase.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The unit converter, started by its manifest entry; units are chosen in its picker sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ConverterTest {
    private lateinit var converter: ConverterActivity

    /**
     * 600 ms of looper time, which advances the clock for animations and posted work.
     */
    private fun idle(millis: Long = 600) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    @Before
    fun open() {
        startAppProcess()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "com.obrinex.androidbase.screen.converter.ConverterActivity")
        // Fails if the manifest does not declare the activity, because resolveActivity then
        // returns null.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        converter = Robolectric.buildActivity(ConverterActivity::class.java, intent).setup().get()
        idle()
    }

    private val result get() = converter.binding.resultText.text.toString()

    private fun typeOne() {
        tap(converter.findViewById(R.id.btn_1))
        idle()
    }

    private fun openPicker(label: View): UnitDetailPickerDialog {
        tap(label)
        idle()
        // Exactly one picker sheet must be open, or single() throws.
        return converter.supportFragmentManager.fragments.filterIsInstance<UnitDetailPickerDialog>().single()
    }

    /** The row of a picker list whose symbol is this, scrolled into view. */
    private fun row(list: RecyclerView, symbol: String): View {
        // the list's differ computes a new list on a background thread: wait for it, then scroll
        for (attempt in 0 until 100) {
            // A row is found through its symbol's text, and the parent is clicked because that is
            // the row itself.
            shownTexts(list).firstOrNull { it.text.toString() == symbol }?.let { return it.parent as View }
            // attempt % itemCount cycles through positions 0 to n−1 so every row comes on screen
            // in turn; maxOf(1, …) avoids taking a remainder by zero while the list is still
            // empty.
            list.scrollToPosition(attempt % maxOf(1, list.adapter!!.itemCount))
            Thread.sleep(20)
            idle()
        }
        // Reached after 100 attempts, each with at least 20 ms of sleep.
        throw AssertionError("no row $symbol")
    }

    /** Taps a unit label and, in the sheet it opens, the unit with this symbol. */
    private fun pick(label: View, symbol: String) {
        val sheet = openPicker(label)
        row(sheet.binding.rcvUnit, symbol).performClick()
        idle()
        // Picking a row must also dismiss the sheet.
        assertFalse(sheet.isAdded)
    }

    /** Opens the category sheet from the title and picks the category of this name. */
    private fun category(name: String) {
        tap(converter.binding.symbolText)
        idle()
        // The newest fragment is the category sheet, and exactly one shown text must match the
        // name.
        shownTexts(converter.supportFragmentManager.fragments.last().requireView()).single { it.text.toString() == name }
            .let { (it.parent as View).performClick() }
        idle()
        // The title then shows the chosen category.
        assertEquals(name, converter.binding.symbolText.text.toString())
    }

    @Test
    fun kilometreToMetreToMileAndToItself() {
        pick(converter.binding.inputText, "km")
        typeOne()
        // Once the input is km, the output also reads km.
        assertEquals("km", converter.binding.outputText.text.toString())
        assertEquals("1", result)
        pick(converter.binding.outputText, "m")
        // With the output in metres, 1 km shows as 1,000, with a grouping comma.
        assertEquals("1,000", result)
        pick(converter.binding.outputText, "mi")
        // In miles, 1 km shows to seven decimals.
        assertEquals("0.6213712", result)
    }

    @Test
    fun unitsWhoseFactorsAreNoExactReciprocalsConvertToThemselvesAsOne() {
        typeOne()
        for ((name, symbol) in listOf("Area" to "ha", "Pressure" to "atm")) {
            category(name)
            pick(converter.binding.inputText, symbol)
            pick(converter.binding.outputText, symbol)
            // The message names the category and symbol, so a failure shows which pair gave
            // something other than 1.
            assertEquals("$name $symbol", "1", result)
        }
    }

    @Test
    fun thePickerSearchesByNameOrSymbolAndClosesWithoutAPick() {
        typeOne()
        val sheet = openPicker(converter.binding.outputText)
        // The sheet names the unit the output label currently holds.
        assertEquals("Kilometer", sheet.binding.tvSelectedUnit.text.toString())
        // The uppercase "MI" still finds Mile, and while a query is typed the search list replaces
        // the full list.
        sheet.binding.edtSearchUnit.setText("MI")
        idle()
        assertFalse(sheet.binding.rcvUnit.isShown)
        // Only the Mile row is shown, with its symbol before its name.
        assertEquals(listOf("mi", "Mile"), shownTexts(sheet.binding.rcvUnitSearch).map { it.text.toString() })
        // A query of only a space counts as empty and brings back the full list.
        sheet.binding.edtSearchUnit.setText(" ")
        idle()
        assertTrue(sheet.binding.rcvUnit.isShown)
        assertFalse(sheet.binding.rcvUnitSearch.isShown)
        // "inch" matches by name, so the row is found through its symbol "in".
        sheet.binding.edtSearchUnit.setText("inch")
        idle()
        row(sheet.binding.rcvUnitSearch, "in").performClick()
        idle()
        assertEquals("in", converter.binding.outputText.text.toString())
        assertEquals("39.37", result)

        val again = openPicker(converter.binding.outputText)
        assertEquals("Inch", again.binding.tvSelectedUnit.text.toString())
        // Closing without a pick dismisses the sheet and leaves the output unit as it was.
        again.binding.btnClose.performClick()
        idle()
        assertFalse(again.isAdded)
        assertEquals("in", converter.binding.outputText.text.toString())
    }
}
