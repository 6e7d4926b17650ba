/*
 * Handles a click on a key bound to a fixed symbol. It passes the clicked view to sendButtonEvent
 * and inserts the pair's string into the keypad's input field, if there is one.
 */
package app.calculator.ui;

import kotlin.Pair;
import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;

import P8.l_2;

public final class AppendSymbolAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    /**
     * Only the second half of the pair, the text to insert, is read here. The view half is not
     * used by b.
     */
    public final Pair<View, String> symbol;

    public AppendSymbolAction(CalculatorKeypad calculatorKeypad, Pair<? extends View, String> pair) {
        super(1);
        this.controller = calculatorKeypad;

        // This unchecked cast only narrows the wildcard type of the pair passed in.
        this.symbol = (Pair<View, String>) pair;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        this.controller.sendButtonEvent(view);
        InputCalculator inputCalculator = this.controller.inputCalculator;
        if (inputCalculator != null) {
            inputCalculator.insertInput(this.symbol.getSecond());
        }
        return Unit.INSTANCE;
    }
}
