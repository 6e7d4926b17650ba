package app.calculator.ui;

import D8.q_2;

import P8.a_2;

import Q8.k_2;

import android.view.View;
import android.widget.TextView;

public final class ClearLongClickListener implements android.view.View.OnLongClickListener {
    public final CalculatorKeypad controller;

    public ClearLongClickListener(CalculatorKeypad calculatorKeypad) {
        this.controller = calculatorKeypad;
    }

    @Override
    public final boolean onLongClick(View view) {
        k_2.e("this$0", this.controller);
        this.controller.sendButtonEvent(view);
        // The callback runs while the input still holds its old text, before it is cleared.
        a_2<q_2> function0 = this.controller.onBackSpaceLongClick;
        if (function0 != null) {
            function0.d();
        }
        TextView textView = this.controller.inputCalculator;
        if (textView != null) {
            textView.setText("");
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
