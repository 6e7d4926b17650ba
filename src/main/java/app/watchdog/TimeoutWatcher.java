/*
 * The constructor starts a thread that waits on a one-count latch for timeoutMillis. On a timeout
 * or an interrupt it notifies the listener and sets timedOut. The listener is held weakly, so if
 * it has been collected nobody is notified and timedOut stays false.
 */
package app.watchdog;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Notifies the listener when the latch is not released within the timeout
 * or the wait is interrupted.
 */
@VisibleForTesting
public final class TimeoutWatcher extends Thread {
    public final WeakReference<TimeoutListener> activityRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutWatcher(TimeoutListener activity, long timeout) {
        this.activityRef = new WeakReference<>(activity);
        this.timeoutMillis = timeout;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // Starts last, after every field is assigned, so run sees the timeout and the latch.
        this.start();
    }

    @Override
    public void run() {
        try {
            // await returns false only when the time runs out before the count reaches zero.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener listener = this.activityRef.get();
                if (listener != null) {
                    listener.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutListener listener = this.activityRef.get();
            if (listener != null) {
                listener.onTimeout();
                this.timedOut = true;
            }
        }

    }
}
