/*
 * Inflates its own key layout and turns taps on the ten digit keys and the backspace key into
 * edits of the EditText last passed to setInputView. Until that call, every key does nothing.
 * Edits go straight into the field's Editable, so text watchers on that field see them as typing.
 */
package w3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.obrinex.androidbase.R

/** The unit-detail keypad (view_keyboard_unit_detail): digits type into the input view, the back key deletes. */
class UnitKeyboardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var input: EditText? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_unit_detail, this, true)
        val digits = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        // The array index is the digit: btn_0 at index 0 types "0" and btn_9 at index 9 types "9",
        // so the ids must stay in this order.
        digits.forEachIndexed { digit, id ->
            findViewById<android.view.View>(id).setOnClickListener { type(digit.toString()) }
        }
        findViewById<android.view.View>(R.id.btn_backspace).setOnClickListener { delete() }
    }

    fun setInputView(view: EditText) {
        input = view
    }

    private fun type(text: String) {
        val view = input ?: return
        // A field without a selection reports -1, which is clamped to 0. A selection dragged
        // backwards has start after end, so minOf and maxOf order the pair, and the digit replaces
        // the selected text.
        val start = view.selectionStart.coerceAtLeast(0)
        val end = view.selectionEnd.coerceAtLeast(0)
        view.text.replace(minOf(start, end), maxOf(start, end), text)
    }

    private fun delete() {
        val view = input ?: return
        val start = view.selectionStart.coerceAtLeast(0)
        val end = view.selectionEnd.coerceAtLeast(0)
        // A selection is deleted whole. With a bare cursor, the one character before it is
        // removed, and at position 0 nothing happens.
        if (start != end) view.text.delete(minOf(start, end), maxOf(start, end))
        else if (start > 0) view.text.delete(start - 1, start)
    }
}
