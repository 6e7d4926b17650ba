/*
 * Restyles the keypad and switches expanded mode from a Boolean argument. The two keypad rows swap
 * their background tints, and the title, subtitle and two icons swap primary and secondary
 * colours, depending on whether calculatorEvent holds TRUE. Then the drawer title text and the
 * keypad's expansion follow the argument.
 */
package app.main;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.calculator.ui.CalculatorKeypad;
import app.ui.binding.CalculatorDrawerBinding;
import app.ui.binding.TableLayoutBinding;
import com.obrinex.androidbase.screen.main.MainActivity;

public final class ThemeTintAction extends kotlin.jvm.internal.Lambda implements P8.l_2 {
    public final MainActivity activity;

    public ThemeTintAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object b(Object obj) {
        // A null argument would throw NullPointerException when it is unboxed at the expanded
        // check below.
        Boolean expanded = (Boolean) obj;
        int i = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = this.activity;
        CalculatorDrawerBinding binding = mainActivity.getBinding();
        // Both colours are resolved once and reused in both branches with their roles exchanged.
        int primaryColor = ContextCompat.getColor(mainActivity, 2131100842);
        int secondaryColor = ContextCompat.getColor(mainActivity, 2131100077);
        Object state = mainActivity.getMainFragmentViewModel().calculatorEvent.getValue();
        // A LiveData that was never set holds a marker object instead of a value
        boolean isDefaultSelected = app.util.compat.Intrinsics.a(state, Boolean.TRUE);
        TableLayoutBinding tableLayoutBinding = binding.keypad;
        // The colour choice follows calculatorEvent and not the argument, so passing expanded
        // alone does not change which row is highlighted.
        if (isDefaultSelected) {
            tableLayoutBinding.rowOne.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mainActivity, 2131100086)));
            ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(mainActivity, 2131100871));
            tableLayoutBinding.rowTwo.setBackgroundTintList(valueOf);
            tableLayoutBinding.titleText.setTextColor(primaryColor);
            tableLayoutBinding.subtitleText.setTextColor(secondaryColor);
            tableLayoutBinding.iconTwo.setImageTintList(ColorStateList.valueOf(primaryColor));
            tableLayoutBinding.iconThree.setImageTintList(ColorStateList.valueOf(secondaryColor));
        } else {
            tableLayoutBinding.rowTwo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mainActivity, 2131100086)));
            ColorStateList valueOf2 = ColorStateList.valueOf(ContextCompat.getColor(mainActivity, 2131100871));
            tableLayoutBinding.rowOne.setBackgroundTintList(valueOf2);
            tableLayoutBinding.titleText.setTextColor(secondaryColor);
            tableLayoutBinding.subtitleText.setTextColor(primaryColor);
            tableLayoutBinding.iconTwo.setImageTintList(ColorStateList.valueOf(secondaryColor));
            tableLayoutBinding.iconThree.setImageTintList(ColorStateList.valueOf(primaryColor));
        }
        app.util.compat.Intrinsics.b(expanded);
        CalculatorDrawerBinding labelBinding;
        int textRes;
        // True and false select different string resources, and only a false argument logs the
        // advanced-button event.
        if (expanded) {
            labelBinding = mainActivity.getBinding();
            textRes = 2131886147;
        } else {
            Analytics.logEvent("MainScr_BtAdvanced_Clicked", null);
            labelBinding = mainActivity.getBinding();
            textRes = 2131886126;
        }
        String string = mainActivity.getString(textRes);
        // This is the drawer binding's titleText, a different view from the keypad's titleText
        // coloured above.
        labelBinding.titleText.setText(string);
        CalculatorKeypad calculatorKeypad = mainActivity.keypadView;
        // When keypadView is null, only the colours and the title change, and expansion mode is
        // not switched.
        if (calculatorKeypad != null) {
            calculatorKeypad.expanseMode(expanded);
        }
        return kotlin.Unit.INSTANCE;
    }
}
