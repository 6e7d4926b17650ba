/*
 * Handles a click on the all-clear key. It passes the clicked view to the keypad's
 * sendButtonEvent, runs the keypad's optional AC callback, and then empties the keypad's input
 * field. It returns Unit.
 */
package app.calculator.ui;

import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import P8.l_2;

public final class AllClearAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public AllClearAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        this.controller.sendButtonEvent(view);
        Function0<Unit> onAcButtonClick = this.controller.getOnAcButtonClick();
        // The callback runs before the field is emptied, so a callback that reads the input field
        // still sees the old expression.
        if (onAcButtonClick != null) {
            onAcButtonClick.invoke();
        }
        TextView textView = this.controller.inputCalculator;
        if (textView != null) {
            textView.setText("");
        }
        return Unit.INSTANCE;
    }
}
