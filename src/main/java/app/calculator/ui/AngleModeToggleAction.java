/*
 * Handles a click on the angle-mode key. It flips the input field between degrees and radians and
 * relabels the degree button to match. After the flag changes, the field is re-evaluated.
 */
package app.calculator.ui;

import kotlin.Unit;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import com.obrinex.androidbase.custom_view.InputCalculator;

import P8.l_2;

public final class AngleModeToggleAction extends Lambda implements l_2 {
    public final CalculatorKeypad controller;

    public AngleModeToggleAction(CalculatorKeypad calculatorKeypad) {
        super(1);
        this.controller = calculatorKeypad;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        Intrinsics.e("it", view);
        CalculatorKeypad calculatorKeypad = this.controller;
        calculatorKeypad.sendButtonEvent(view);
        View degreeButton = CalculatorKeypad.degreeButtonOf(calculatorKeypad);
        // If the degree button is null or is not a TextView, the click does nothing beyond
        // sendButtonEvent.
        TextView textView = degreeButton instanceof TextView ? (TextView) degreeButton : null;
        if (textView != null) {
            InputCalculator inputCalculator = calculatorKeypad.inputCalculator;
            if (inputCalculator != null) {
                TextView textView2 = textView;
                // The button's label decides the new mode. A label reading "Deg" switches to
                // radians (isDegreeMode false, label "Rad"). Any other label switches to degrees
                // and sets the label to "Deg".
                boolean a = Intrinsics.a(textView2.getText(), "Deg");
                inputCalculator.isDegreeMode = !a;
                textView2.setText(a ? "Rad" : "Deg");
                // This runs after isDegreeMode is assigned, so the re-evaluation uses the new
                // angle unit.
                inputCalculator.evaluateAndDisplay();
            }
        }
        return Unit.INSTANCE;
    }
}
