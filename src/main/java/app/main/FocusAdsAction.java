/*
 * Click handler that moves focus to the clicked view, sets the drawer-open flag in
 * MainFragmentViewModel's UI state to true, and shows the divider view from the activity's
 * CalculatorDrawerBinding.
 */
package app.main;

import android.view.View;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.ui.binding.CalculatorDrawerBinding;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.widget.ViewHelpersKt;

public final class FocusAdsAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public FocusAdsAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter("it", view);
        view.requestFocus();
        int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
        // HideDrawerAction sets this flag back to false, and ToggleDrawerAction flips it.
        this.activity.getMainFragmentViewModel().getUiState().setDrawOpen(true);
        View viewBlockAds = ((CalculatorDrawerBinding) this.activity.getBinding()).divider;
        Intrinsics.checkNotNullExpressionValue("viewBlockAds", viewBlockAds);
        // Only visibility is set here; nothing in this class hides the divider again.
        ViewHelpersKt.setVisible(viewBlockAds);
        return Unit.INSTANCE;
    }
}
