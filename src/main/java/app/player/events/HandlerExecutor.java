/*
 * Adapts an Android Handler to Executor, so each submitted task runs on the handler's thread
 * through its message queue.
 */
package app.player.events;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable task) {
        Handler handler = this.handler;
        handler.post(task);
    }
}
