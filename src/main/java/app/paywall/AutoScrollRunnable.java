/*
 * Self-rescheduling runnable that scrolls a RecyclerView one pixel to the right and reposts itself
 * every 10 milliseconds.
 */
package app.paywall;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.screen.paywall.PaywallActivity;

public final class AutoScrollRunnable implements Runnable {

    public final RecyclerView recyclerView;

    public final PaywallActivity activity;

    public AutoScrollRunnable(RecyclerView recyclerView, PaywallActivity paywallActivity) {
        this.recyclerView = recyclerView;
        activity = paywallActivity;
    }

    @Override
    public final void run() {
        recyclerView.scrollBy(1, 0);
        // The handler field is read afresh on each run, so setting it to null ends the loop after
        // the next run.
        Handler handler = activity.autoScrollHandler;
        if (handler != null) {
            handler.postDelayed(this, 10);
        }
    }
}
