/*
 * Logs the debug event "MainScr_BtDelete_Clicked" for the held MainActivity and returns Unit, with
 * no other effect. The event name matches DeleteAction's, so both appear in the log as the same
 * tap.
 */
package app.main;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAnalyticsAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public DeleteAnalyticsAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        ActivityBase.logDebug(this.activity, "MainScr_BtDelete_Clicked");
        return Unit.INSTANCE;
    }
}
