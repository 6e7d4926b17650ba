/*
 * Handles the delete tap by logging "MainScr_BtDelete_Clicked" through ActivityBase.logDebug and
 * returning Unit. It changes no state, and DeleteAnalyticsAction logs the identical event name.
 */
package app.main;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.activity.ActivityBase;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public DeleteAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        ActivityBase.logDebug(mainActivity, "MainScr_BtDelete_Clicked");
        return Unit.INSTANCE;
    }
}
