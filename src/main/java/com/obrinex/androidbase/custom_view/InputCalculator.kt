/*
 * Serves as the calculator's editable expression field. insertInput splices each key in at the
 * cursor, refuses a second decimal separator within one number, and wraps a decimal number
 * inserted beside another in parentheses. It then regroups the digits and puts the cursor back
 * after the input. Every text change reaches onTextChanged, which calls evaluateAndDisplay to
 * evaluate the normalised text with isDegreeMode. The result goes to textDisplayListener as a
 * formatted preview or an empty string. resetOnNextInput, set from outside, makes the next key
 * either clear the text or continue at its end.
 */
package com.obrinex.androidbase.custom_view

import app.state.CalculatorState
import app.graphics.AutofitTextView
import app.ui.widget.getStringRes
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.obrinex.androidbase.R
import app.engine.ExpressionEvaluator
import app.engine.addThousandSeparator
import app.engine.splitNumbers
import app.expression.normalizeDecimalInput
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

class InputCalculator(
    context: Context, attrs: AttributeSet?
) : AutofitTextView(context, attrs) {
    /**
     * Both separators follow the device's default locale, so text is built and normalised with its
     * decimal and grouping marks.
     */
    @JvmField
    val decimalSeparator =
        DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    @JvmField
    val groupingSeparator =
        DecimalFormatSymbols.getInstance().groupingSeparator.toString()

    @JvmField
    var resetOnNextInput = false
    @JvmField
    var isDegreeMode = false
    @JvmField
    var textDisplayListener: ((isHighlight: Boolean, text: String) -> Unit)? = null
    @JvmField
    var saveHistoryListener: ((result: String, expression: String) -> Unit)? = null

    init {
        isEnabled = true
        isFocusableInTouchMode = true
        isFocusable = true

        super.setEnableSizeCache(false)
        // The minimum text size is 16 scaled pixels rounded to whole pixels: at scaledDensity 2.0,
        // 16 × 2 + 0.5 = 32.5 becomes 32.
        super.setMinTextSize((16f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt().toFloat())

        customSelectionActionModeCallback = EmptyActionModeCallback()
    }

    fun insertInput(newInput: String) {
        // After a reset request, a digit or decimal separator starts a fresh expression by
        // clearing the text, while any other key moves the cursor to the end so input continues
        // from what is shown.
        if (resetOnNextInput) {
            val expectedToRemove = "0123456789$decimalSeparator".toCharArray().map { it.toString() }
            if (expectedToRemove.contains(newInput))
                setText("")
            else text?.let { setSelection(it.length) }
            resetOnNextInput = false
        }
        if (!isCursorVisible)
            isCursorVisible = true

        val currentText = text.toString()
        val cursorPosition = selectionStart
        val currentTextBeforeCursor = currentText.subSequence(0, cursorPosition).toString()
        val currentTextAfterCursor =
            currentText.subSequence(cursorPosition, currentText.length).toString()
        val newText = currentTextBeforeCursor + newInput + currentTextAfterCursor

        var cursorOffset = 0
        var formattedNewText =
            newText.addThousandSeparator(decimalSeparator, groupingSeparator)

        // [NUMBER] + .
        if (newInput == decimalSeparator
            && text.toString().contains(decimalSeparator) && text.toString().isNotEmpty()
        ) {
            // The piece that splitNumbers yields last for the text before the cursor, taken only
            // when the character just before the cursor is a digit, a backslash or the decimal
            // separator.
            val secondToLastChar =
                if (cursorPosition > 0) {
                    if (("0123456789\\" + decimalSeparator).contains(
                            getText().toString().substring(0, cursorPosition).last())
                    )

                        getText().toString().substring(0, cursorPosition)
                            .splitNumbers(decimalSeparator).last()
                    else ""
                } else ""
            // Stays empty when the cursor is at or just before the last character.
            val nextChar =
                if (cursorPosition < (text?.length ?: 0) - 1)
                    getText().toString().substring(cursorPosition, text?.length ?: 0)
                        .splitNumbers(decimalSeparator).first()
                else ""
            // A separator is dropped when the number at the cursor already has one, so if the
            // preceding piece is "12.5", typing "." does nothing.
            if (secondToLastChar.contains(decimalSeparator)
                || nextChar.contains(decimalSeparator)
            ) return
        }


        // Covers multi-character input containing a decimal separator, such as a pasted number,
        // placed after existing text.
        if ((text?.length ?: 0) > 0
            && cursorPosition > 0
            && newInput.contains(decimalSeparator)
            && newInput != decimalSeparator
        ) {
            if (newInput.splitNumbers(decimalSeparator).isNotEmpty()
            ) {
                val firstChar =
                    newInput.splitNumbers(decimalSeparator).first()
                val lastChar =
                    newInput.splitNumbers(decimalSeparator).last()
                if (firstChar.contains(decimalSeparator)
                    || lastChar.contains(decimalSeparator)
                ) {
                    var secondToLastChar = getText().toString().substring(0, cursorPosition)
                    // After an operator, bracket or constant character there is no number to join,
                    // so the preceding piece becomes empty.
                    if (!("()*-/+^!√πe".contains(
                            secondToLastChar.last()
                        ))
                    )
                        secondToLastChar =
                            secondToLastChar.splitNumbers(decimalSeparator).last()
                    else secondToLastChar = ""
                    var nextChar = ""
                    if (cursorPosition < (text?.length ?: 0) - 1)
                        nextChar =
                            getText().toString().substring(cursorPosition, text?.length ?: 0)
                                .splitNumbers(decimalSeparator).first()

                    // Adjacent decimal numbers are kept apart with parentheses: the earlier one is
                    // wrapped, which adds 2 to cursorOffset, and the input itself is wrapped when
                    // a decimal number follows it.
                    if (secondToLastChar.contains(decimalSeparator)) {
                        cursorOffset += 2
                        secondToLastChar = "(" + secondToLastChar + ")"
                    }
                    formattedNewText =
                        if (nextChar.contains(decimalSeparator))
                            // The prefix ends just before the original number because wrapping
                            // added exactly cursorOffset characters: for text "1.5", cursor 3,
                            // input "2.5" and preceding piece "1.5", 3 + 2 − 5 = 0, giving
                            // "(1.5)2.5".
                            getText().toString()
                                .substring(0, cursorPosition + cursorOffset - secondToLastChar.length) +
                                    secondToLastChar +
                                    ("(" + newInput + ")") +
                                    currentTextAfterCursor
                        else getText().toString()
                            .substring(0, cursorPosition + cursorOffset - secondToLastChar.length) +
                                secondToLastChar +
                                newInput +
                                currentTextAfterCursor
                    formattedNewText = formattedNewText.addThousandSeparator(
                        decimalSeparator,
                        groupingSeparator
                    )
                }
            }
        }

        setText(formattedNewText)
        // The cursor lands after the input, shifted by what formatting added: inserting "4" after
        // "123" at cursor 3, if grouping gives "1,234", yields 3 + 1 + (5 − 4) = 5.
        setSelection(cursorPosition + newInput.length + (formattedNewText.length - newText.length))
    }

    fun evaluateAndDisplay() {
        // Clears the preview first, so empty text or a failed result leaves nothing shown.
        textDisplayListener?.invoke(false, "")
        if (text.toString() != "") {
            // Flags are reset before each evaluation so values from an earlier expression don't
            // affect the infinity check below.
            CalculatorState.hasError = false
            CalculatorState.hasInvalidOperation = false
            CalculatorState.hasOverflow = false
            val result = ExpressionEvaluator()
                .evaluate(
                    text.toString()
                        .normalizeDecimalInput(decimalSeparator, groupingSeparator),
                    isDegreeMode
                )
            if (result.isNaN() || result.isInfinite() || result.isNaN()) {
                // NaN shows nothing; an infinite result shows a signed infinity text unless the
                // error or invalid-operation flag is set.
                textDisplayListener?.invoke(false,
                    when {
                        result.isInfinite()
                                && !CalculatorState.hasError
                                && !CalculatorState.hasInvalidOperation ->
                            if (result < 0) "-" + getStringRes(R.string.infinity_symbol)
                            else getStringRes(R.string.positive_infinity)

                        else -> ""
                    }
                )
                return
            }

            var roundedResult =
                if (result.isNaN() || result.isInfinite()) {
                    result
                } else BigDecimal(result).setScale(10, RoundingMode.HALF_EVEN).toDouble()

            // Rounded to 10 decimal places with HALF_EVEN, then trailing zeros are stripped, plain
            // notation replaces exponents, and "." becomes the locale separator before grouping.
            val formattedOutput =
                BigDecimal.valueOf(roundedResult).stripTrailingZeros().toPlainString().replace(".", decimalSeparator)
                    .addThousandSeparator(decimalSeparator, groupingSeparator)

            // Turns -0.0 into 0.0 so the whole-number path prints "0" rather than "-0".
            if (roundedResult == -0.0) {
                roundedResult = 0.0
            }

            // Whole numbers are shown without a fractional part
            if (roundedResult * 10 % 10 == 0.0) {
                // For a whole value such as 3.0, 30 % 10 is 0 and "%.0f" prints "3"; 2.5 gives 25
                // % 10 = 5 and keeps the decimal output.
                val formattedOutput = String.format("%.0f", roundedResult)
                    .addThousandSeparator(decimalSeparator, groupingSeparator)
                // The preview is empty when it equals the typed text, so entering just "5" shows
                // no result.
                textDisplayListener?.invoke(false, formattedOutput.takeIf { it != text.toString() } ?: "")
                return
            }
            textDisplayListener?.invoke(false, formattedOutput.takeIf { it != text.toString() } ?: "")
        } else {
            textDisplayListener?.invoke(false, "")
        }
    }

    fun setOnSaveHistory(onSaveHistory: ((result: String, expression: String) -> Unit)?) {
        saveHistoryListener = onSaveHistory
    }

    fun setOnTextDisplayChange(onTextDisplayChange: (isHighlight: Boolean, text: String) -> Unit) {
        textDisplayListener = onTextDisplayChange
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int, lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Every edit, including the setText calls in insertInput, re-evaluates the expression and
        // refreshes the preview.
        evaluateAndDisplay()
    }

    // Helper class for empty ActionMode.Callback
    class EmptyActionModeCallback : ActionMode.Callback {
        /**
         * Returning false cancels the selection action mode, so no copy or paste menu appears.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}
