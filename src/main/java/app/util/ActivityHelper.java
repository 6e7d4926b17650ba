package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obrinex.androidbase.CustomApplication;

import app.activity.ActivityBase;
import kotlin.jvm.functions.Function1;

/** Helpers for an activity and its application. */
public final class ActivityHelper {
    /** The interstitial cache's state while an ad loads. */
    private static final int LOADING = 1;

    private ActivityHelper() {
    }

    /** Runs block with the activity's application. */
    public static void withApplication(Activity activity, Function1<? super CustomApplication, ?> block) {
        block.invoke((CustomApplication) activity.getApplication());
    }

    /**
     * Runs block with the application once its interstitial has finished loading, checking every
     * navigation-state delay, while the activity is alive.
     */
    public static void runAfterLoad(ActivityBase<?> activity, Function1<? super CustomApplication, ?> block) {
        CustomApplication application = (CustomApplication) activity.getApplication();
        if (!activity.isAlive()) return;
        if (application.getInterstitialCache().state == LOADING) {
            long delay = Math.max(activity.getViewModel().delay, 1L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> runAfterLoad(activity, block), delay);
        } else {
            block.invoke(application);
        }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
