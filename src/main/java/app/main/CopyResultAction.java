/*
 * Click handler for the copy button that logs "MainScr_BtCopy_Clicked" and calls
 * MainActivity.copyResultToClipboard; only the event name distinguishes it from CopyEqualAction.
 */
package app.main;

import android.view.View;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.activity.ActivityBase;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CopyResultAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public CopyResultAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a View fails the cast with ClassCastException before the null check
        // runs.
        Intrinsics.checkNotNullParameter("it", (View)obj);
        MainActivity activity = this.activity;
        ActivityBase.logDebug(activity, "MainScr_BtCopy_Clicked");
        MainActivity.copyResultToClipboard(activity);
        return Unit.INSTANCE;
    }
}
