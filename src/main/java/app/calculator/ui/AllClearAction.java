package app.calculator.ui;

import D8.q_2;

import Q8.k_2;
import Q8.m_2;

import android.view.View;
import android.widget.TextView;

import P8.a_2;
import P8.l_2;

public final class AllClearAction extends m_2 implements l_2 {
    public final CalculatorKeypad controller;

    public AllClearAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        k_2.e("it", view);
        this.controller.sendButtonEvent(view);
        // The callback runs while the input still holds its text; the input is cleared afterwards
        // even when no callback is set.
        a_2<q_2> onAcButtonClick = this.controller.getOnAcButtonClick();
        if (onAcButtonClick != null) {
            onAcButtonClick.d();
        }
        TextView textView = this.controller.inputCalculator;
        if (textView != null) {
            textView.setText("");
        }
        return q_2.a;
    }
}
