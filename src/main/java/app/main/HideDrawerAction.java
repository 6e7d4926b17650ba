/*
 * Closes every drawer in the activity's layout, schedules
 * MainActivity.requestInAppReviewIfPortrait, and marks the drawer as closed in the view model.
 * ClearAction forwards to it, so MainTranslateAction reaches it too.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.ui.binding.CalculatorDrawerBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideDrawerAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public HideDrawerAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    /**
     * Drawers are closed first, the rating request runs 500 ms later, and the drawer-open flag is
     * cleared right away.
     */
    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        ((CalculatorDrawerBinding) mainActivity.getBinding()).drawerLayout.closeDrawers();
        // Posting to a main-looper Handler keeps the delayed call on the UI thread whatever thread
        // invoke runs on.
        new Handler(Looper.getMainLooper()).postDelayed(() -> MainActivity.requestInAppReviewIfPortrait(mainActivity), 500L);
        mainActivity.getMainFragmentViewModel().getUiState().setDrawOpen(false);
        return Unit.INSTANCE;
    }
}
