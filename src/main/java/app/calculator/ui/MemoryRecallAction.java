package app.calculator.ui;

import D8.q_2;

import Q8.k_2;
import Q8.m_2;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;

import P8.a_2;
import P8.l_2;

/**
 * Inserts the string returned by the getOnMrButtonClick callback.
 */
public final class MemoryRecallAction extends m_2 implements l_2 {
    public final CalculatorKeypad controller;

    public MemoryRecallAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        k_2.e("it", (View) obj);
        a_2<String> onMrButtonClick = this.controller.getOnMrButtonClick();
        // With no callback, or a null result from it, "0" is inserted in its place.
        String invoke = onMrButtonClick != null ? onMrButtonClick.d() : null;
        InputCalculator inputCalculator = this.controller.inputCalculator;
        if (inputCalculator != null) {
            if (invoke == null) {
                invoke = "0";
            }
            inputCalculator.insertInput(invoke);
        }
        return q_2.a;
    }
}
