package app.calculator.ui;

import D8.i_2;
import D8.q_2;

import Q8.k_2;
import Q8.m_2;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;

import P8.l_2;

public final class AppendSymbolAction extends m_2 implements l_2 {
    public final CalculatorKeypad controller;

    public final i_2<View, String> symbol;

    public AppendSymbolAction(CalculatorKeypad calculatorKeypad, i_2<? extends View, String> pair) {
        super(1);
        this.controller = calculatorKeypad;

        this.symbol = (i_2<View, String>) pair;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        k_2.e("it", view);
        this.controller.sendButtonEvent(view);
        InputCalculator inputCalculator = this.controller.inputCalculator;
        if (inputCalculator != null) {
            // Only symbol.y, the String part, is inserted; which view was clicked does not change
            // the inserted text.
            inputCalculator.insertInput(this.symbol.y);
        }
        return q_2.a;
    }
}
