/*
 * Handles a click on the backspace key. It first runs sendButtonEvent and the optional backspace
 * callback. It then deletes the input just before the cursor: a whole function name such as "sin("
 * if one ends there, otherwise one character. The remaining text is reformatted with
 * ExpressionFormatter, and the cursor is moved back by the number of characters removed and
 * forward by the number the formatter added.
 */
package app.calculator.ui;

import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.Iterator;

import app.engine.ExpressionFormatter;

import kotlin.jvm.functions.Function0;
import P8.l_2;

public final class BackspaceAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public BackspaceAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        CalculatorKeypad calculatorKeypad = this.controller;
        calculatorKeypad.sendButtonEvent(view);
        Function0<Unit> onBackSpaceClick = calculatorKeypad.getOnBackSpaceClick();
        if (onBackSpaceClick != null) {
            onBackSpaceClick.invoke();
        }
        InputCalculator inputCalculator = calculatorKeypad.inputCalculator;
        if (inputCalculator != null) {
            int selectionStart = inputCalculator.getSelectionStart();
            CharSequence text = inputCalculator.getText();
            int i = 0;
            int length = text != null ? text.length() : 0;
            // Right after a result is shown, the cursor is treated as if it were at the end of the
            // text.
            if (inputCalculator.resetOnNextInput) {
                selectionStart = length;
            }
            // If the cursor is at the start or the field is empty, nothing is deleted.
            if (!(selectionStart == 0 || length == 0)) {
                Iterator it = CollectionsKt.listOf(new String[]{"cos⁻¹(", "sin⁻¹(", "tan⁻¹(", "cos(", "sin(", "tan(", "ln(", "log(", "exp("}).iterator();
                Integer selection;
                String remaining;
                int removedExtra;
                boolean matched;
                // A function name right before the cursor is removed as a whole
                while (true) {
                    boolean hasNext = it.hasNext();
                    selection = null;
                    if (!hasNext) {
                        removedExtra = 0;
                        matched = false;
                        remaining = "";
                        break;
                    }
                    String str2 = (String) it.next();
                    CharSequence text3 = inputCalculator.getText();
                    if (!StringsKt.endsWith(String.valueOf(text3 != null ? text3.subSequence(0, selectionStart) : null), str2, false)) {
                        continue;
                    }
                    CharSequence text4 = inputCalculator.getText();
                    // For example, with "12sin(" and the cursor at 6, before is "12", after is "",
                    // and removedExtra becomes 3. The new cursor is then 6 - 1 + 0 - 3 = 2,
                    // assuming the formatter adds nothing.
                    CharSequence before = text4 != null ? text4.subSequence(0, selectionStart - str2.length()) : null;
                    CharSequence text5 = inputCalculator.getText();
                    CharSequence after = text5 != null ? text5.subSequence(selectionStart, length) : null;
                    remaining = "" + before + after;
                    // The generic "- 1" in the cursor formula accounts for one character, so only
                    // the rest of the name is counted here.
                    removedExtra = str2.length() - 1;
                    matched = true;
                    break;
                }
                if (!matched) {
                    // Otherwise one character is removed, ignoring grouping separators
                    CharSequence text4 = inputCalculator.getText();
                    String valueOf = String.valueOf(text4 != null ? text4.subSequence(0, selectionStart) : null);
                    // Every grouping separator before the cursor is dropped, and their count is
                    // added to removedExtra. The formatter puts them back afterwards. For example,
                    // "1,234" with the cursor at 5 gives "1234", removedExtra 1, and remaining
                    // "123". If the text is kept as is, the cursor goes to 5 - 1 + 0 - 1 = 3.
                    String withoutGrouping = StringsKt.replace(valueOf, inputCalculator.groupingSeparator, "", false);
                    removedExtra = valueOf.length() - withoutGrouping.length();
                    CharSequence before = withoutGrouping.subSequence(0, withoutGrouping.length() - 1);
                    CharSequence text5 = inputCalculator.getText();
                    CharSequence after = text5 != null ? text5.subSequence(selectionStart, length) : null;
                    remaining = "" + before + after;
                }
                String obj4 = ExpressionFormatter.format(remaining, inputCalculator.decimalSeparator, inputCalculator.groupingSeparator);
                // If formatting makes the text shorter, the difference is clamped to zero, so the
                // cursor is only ever pushed right.
                int length2 = obj4.length() - remaining.length();
                int added = length2 < 0 ? 0 : length2;
                inputCalculator.setText(obj4);
                int i4 = selectionStart - 1 + added - removedExtra;
                Integer newSelection = i4;
                // A computed position of zero or less leaves selection null, and the cursor then
                // goes to 0.
                if (i4 > 0) {
                    selection = newSelection;
                }
                inputCalculator.setSelection(selection != null ? selection.intValue() : i);
            }
        }
        return Unit.INSTANCE;
    }
}
