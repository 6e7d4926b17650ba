package app.main;

import android.view.View;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.ui.binding.CalculatorDrawerBinding;
import app.util.compat.Intrinsics;
import app.util.compat.Lambda;
import core.Unit;
import functions.Function1;
import viewext.ViewExtensions;

public final class FocusAdsAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public FocusAdsAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    /**
     * The argument must be a non-null View, which gets focus before the panel state changes.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter("it", view);
        view.requestFocus();
        int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
        this.activity.getViewModel().panelState.setDrawOpen(true);
        View viewBlockAds = ((CalculatorDrawerBinding) this.activity.getBinding()).viewBlockAds;
        Intrinsics.checkNotNullExpressionValue("viewBlockAds", viewBlockAds);
        // Shows viewBlockAds after the panel is marked open.
        ViewExtensions.show(viewBlockAds);
        return Unit.INSTANCE;
    }
}
