/*
 * Handles a click on the single parenthesis key. It decides whether to insert "(" or ")" from the
 * text around the cursor and from how many parentheses are already open before it.
 */
package app.calculator.ui;

import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;

import kotlin.text.StringsKt;

import P8.l_2;

public final class ParenthesisAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public ParenthesisAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        CalculatorKeypad calculatorKeypad = this.controller;
        calculatorKeypad.sendButtonEvent(view);
        InputCalculator inputCalculator = calculatorKeypad.inputCalculator;
        if (inputCalculator != null) {
            int selectionStart = inputCalculator.getSelectionStart();
            String str = "(";
            CharSequence text = inputCalculator.getText();
            int i = 0;
            int length = text != null ? text.length() : 0;
            String obj2 = inputCalculator.getText().toString();
            int i2 = 0;
            int i3 = 0;
            // Count open and closed parentheses before the cursor
            while (true) {
                // Only characters before the cursor are counted. i3 counts "(" and i counts ")".
                if (i2 >= selectionStart) {
                    break;
                }
                if (obj2.charAt(i2) == '(') {
                    i3++;
                }
                if (obj2.charAt(i2) == ')') {
                    i++;
                }
                i2++;
            }
            // If an operator directly follows the cursor, ")" is inserted. This closes the group
            // in front of that operator.
            if (length > selectionStart && StringsKt.contains("×÷+-^", obj2.charAt(selectionStart), false)) {
                str = ")";
            } else if (i3 != i) {
                int i4 = selectionStart - 1;
                if (obj2.charAt(i4) != '(' && !StringsKt.contains("×÷+-^", obj2.charAt(i4), false)) {
                    str = ")";
                }
            }
            inputCalculator.insertInput(str);
        }
        return Unit.INSTANCE;
    }
}
