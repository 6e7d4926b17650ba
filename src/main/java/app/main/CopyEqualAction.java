/*
 * Click handler for the copy-equal button. It checks that the clicked View is non-null, logs
 * "MainScr_BtCopyEqual_Clicked", then calls MainActivity.copyResultToClipboard, the same call
 * CopyResultAction makes under a different event name.
 */
package app.main;

import android.view.View;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.activity.ActivityBase;
import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CopyEqualAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public CopyEqualAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a View.
        Intrinsics.checkNotNullParameter("it", (View)obj);
        MainActivity activity = this.activity;
        ActivityBase.logDebug(activity, "MainScr_BtCopyEqual_Clicked");
        MainActivity.copyResultToClipboard(activity);
        return Unit.INSTANCE;
    }
}
