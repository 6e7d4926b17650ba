/*
 * Handles a long press on the clear key. It passes the view to sendButtonEvent, runs the keypad's
 * optional long-press callback, and empties the input field.
 */
package app.calculator.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.util.compat.Intrinsics;

import android.view.View;
import android.widget.TextView;

public final class ClearLongClickListener implements android.view.View.OnLongClickListener {
    public final CalculatorKeypad controller;

    public ClearLongClickListener(CalculatorKeypad calculatorKeypad) {
        this.controller = calculatorKeypad;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.e("this$0", this.controller);
        this.controller.sendButtonEvent(view);
        // Unlike the click handlers, this reads the callback field directly instead of going
        // through a getter.
        Function0<Unit> function0 = this.controller.onBackSpaceLongClick;
        if (function0 != null) {
            function0.invoke();
        }
        TextView textView = this.controller.inputCalculator;
        if (textView != null) {
            textView.setText("");
        }
        // Returning true marks the long press as consumed.
        return true;
    }
}
