/*
 * Handles a main-screen tap with no arguments. It records the debug event "MainScr_BtAC_Clicked"
 * through ActivityBase.logDebug, then calls MainActivity.requestInAppReviewIfPortrait on the same
 * activity and returns Unit.
 */
package app.main;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AboutAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public AboutAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        ActivityBase.logDebug(activity, "MainScr_BtAC_Clicked");
        MainActivity.requestInAppReviewIfPortrait(activity);
        return Unit.INSTANCE;
    }
}
