/*
 * Handles a click on a key whose own label is the input. It passes the clicked view to
 * sendButtonEvent and inserts the stored view's current text into the keypad's input field.
 */
package app.calculator.ui;

import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.InputCalculator;

import P8.l_2;

public final class AppendViewTextAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    /**
     * This is the key whose label is inserted. The view handed to b goes only to sendButtonEvent,
     * so the two can differ.
     */
    public final View view;

    public AppendViewTextAction(CalculatorKeypad calculatorKeypad, View view) {
        super(1);
        this.controller = calculatorKeypad;

        this.view = view;
    }

    @Override
    public final Object b(Object obj) {
        TextView textView;
        View view = (View) obj;
        Intrinsics.e("it", view);
        this.controller.sendButtonEvent(view);
        View view2 = this.view;
        // A stored view that is not a TextView, or is null, inserts nothing.
        if (view2 instanceof TextView) {
            textView = (TextView) view2;
        } else {
            textView = null;
        }
        if (textView != null) {
            InputCalculator inputCalculator = this.controller.inputCalculator;
            if (inputCalculator != null) {
                // The label is read at click time, so a key whose text changes later inserts its
                // new text.
                inputCalculator.insertInput(textView.getText().toString());
            }
        }
        return Unit.INSTANCE;
    }
}
