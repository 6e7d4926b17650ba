/*
 * Click handler that logs "MainScr_BtHistory_Clicked" and opens HistoryActivity for a result.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.obrinex.androidbase.screen.history.HistoryActivity;
import com.obrinex.androidbase.screen.main.MainActivity;

import app.activity.ActivityBase;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenHistoryAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public OpenHistoryAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the argument is not a View.
        View it = (View)obj;
        Intrinsics.checkNotNullParameter("it", it);
        MainActivity activity = this.activity;
        ActivityBase.logDebug(activity, "MainScr_BtHistory_Clicked");
        Intent intent = new Intent(activity, HistoryActivity.class);
        Unit unit = Unit.INSTANCE;
        // Request code 1999 is what MainActivity sees in onActivityResult when HistoryActivity
        // finishes, so any result handling there must match it. The null Bundle means no launch
        // options.
        activity.startActivityForResult(intent, 1999, null);
        return Unit.INSTANCE;
    }
}
