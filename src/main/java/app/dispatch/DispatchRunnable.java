/*
 * Performs one of several deferred actions, chosen by kind, on an untyped target and argument.
 * Both are cast inside run, so each kind must be paired with matching objects or run throws
 * ClassCastException. Kind 3 reports an ad click and then opens the clicked URL. Kind 6 invokes a
 * callback, and every other kind does nothing.
 */
package app.dispatch;

import ads.AdListener;

import com.obrinex.ads.listapp.EcoListAppActivity;

import ads.listapp.ListAppAds;

import kotlin.jvm.functions.Function0;

import util.LinkUtils;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target} with {@link #argument}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 6: runs argument later, a Function0 or a Runnable (key repeat, paywall button loop).
     */
    public DispatchRunnable(int kind, Object argument) {
        // Target stays null, which is only usable with kind 6 because only kind 3 reads target.
        this(null, kind, argument);
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                EcoListAppActivity.ListAppWebInterface webInterface = (EcoListAppActivity.ListAppWebInterface) target;
                String clickedUrl = (String) argument;
                ListAppAds listAppAds = webInterface.listAppAds;
                // Each null check lets the URL still open when no ad or no listener is attached.
                if (listAppAds != null) {
                    AdListener listener = listAppAds.listener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                // Runs after the listener call, so the click is reported before the app leaves for
                // the link.
                LinkUtils.openUrl(webInterface.activity, clickedUrl);
                return;

            case 6:
                // Function0 is tried first, so anything else must be a Runnable. A null argument
                // passes the cast and then fails on run().
                if (argument instanceof Function0) {
                    ((Function0) argument).invoke();
                } else {
                    ((Runnable) argument).run();
                }
                return;

            // Every other kind is a no-op.
            default:
                return;
        }
    }
}
