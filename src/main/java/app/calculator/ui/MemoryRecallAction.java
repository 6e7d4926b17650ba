/*
 * Handles a click on the memory-recall key. It asks the keypad's optional MR callback for a string
 * and inserts it into the input field. Unlike the other keys, it makes no sendButtonEvent call.
 */
package app.calculator.ui;

import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obrinex.androidbase.custom_view.InputCalculator;

import kotlin.jvm.functions.Function0;
import P8.l_2;

public final class MemoryRecallAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public MemoryRecallAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        Intrinsics.e("it", (View) obj);
        Function0<String> onMrButtonClick = this.controller.getOnMrButtonClick();
        String invoke = onMrButtonClick != null ? onMrButtonClick.invoke() : null;
        InputCalculator inputCalculator = this.controller.inputCalculator;
        if (inputCalculator != null) {
            // If there is no callback, or the callback returns null, "0" is inserted instead.
            if (invoke == null) {
                invoke = "0";
            }
            inputCalculator.insertInput(invoke);
        }
        return Unit.INSTANCE;
    }
}
