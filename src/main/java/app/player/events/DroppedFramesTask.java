/*
 * Defers one dropped-frames event: the elapsed milliseconds are captured at construction and
 * passed to the dispatcher's listener when run executes.
 */
package app.player.events;

import mediautil.VersionInfo;

import app.player.events.PlayerEventListener.EventDispatcher;

public final class DroppedFramesTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final long elapsedMs;

    public DroppedFramesTask(EventDispatcher eventDispatcher, long elapsedMs) {
        this.dispatcher = eventDispatcher;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        long elapsedMs = this.elapsedMs;
        int sdkInt = VersionInfo.SDK_INT;
        // A null dispatcher throws NullPointerException here.
        eventDispatcher.getClass();
        eventDispatcher.listener.onDroppedFrames(elapsedMs);
    }
}
