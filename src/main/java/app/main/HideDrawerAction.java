package app.main;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.ui.binding.CalculatorDrawerBinding;
import app.util.compat.Lambda;
import core.Unit;
import app.dispatch.ViewActionRunnable;
import functions.Function0;

public final class HideDrawerAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public HideDrawerAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    /**
     * Drawers are closed first, the runnable runs 500 ms later, and drawerOpen.h receives FALSE
     * right away.
     */
    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        ((CalculatorDrawerBinding) mainActivity.getBinding()).drawerLayout.closeDrawers(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(5, mainActivity), 500L);
        mainActivity.getViewModel().drawerOpen.h(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
