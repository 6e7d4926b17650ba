package app.calculator.ui;

import D8.q_2;

import Q8.k_2;
import Q8.m_2;

import android.view.View;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.InputCalculator;

import P8.l_2;

/**
 * Inserts the label of the view given at construction, not of the clicked view; a non-TextView
 * inserts nothing, though the button event is still sent.
 */
public final class AppendViewTextAction extends m_2 implements l_2 {
    public final CalculatorKeypad controller;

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
        k_2.e("it", view);
        this.controller.sendButtonEvent(view);
        View view2 = this.view;
        if (view2 instanceof TextView) {
            textView = (TextView) view2;
        } else {
            textView = null;
        }
        if (textView != null) {
            InputCalculator inputCalculator = this.controller.inputCalculator;
            if (inputCalculator != null) {
                inputCalculator.insertInput(textView.getText().toString());
            }
        }
        return q_2.a;
    }
}
