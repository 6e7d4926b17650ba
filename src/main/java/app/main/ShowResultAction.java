/*
 * Shows a result string in the activity's displayText view; the Boolean first argument is unboxed
 * but otherwise ignored.
 */
package app.main;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.ui.binding.CalculatorDrawerBinding;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowResultAction extends Lambda implements Function2 {
    public final MainActivity activity;

    public ShowResultAction(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean)obj).booleanValue();
        String result = (String)obj2;
        // The cast to String and the null check run before any view access, so a bad argument
        // leaves the display untouched.
        Intrinsics.checkNotNullParameter("result", result);
        CalculatorDrawerBinding binding = (CalculatorDrawerBinding)this.activity.getBinding();
        binding.displayText.setText(result);
        return Unit.INSTANCE;
    }
}
