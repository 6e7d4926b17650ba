/*
 * Defers one skip-silence change: the boolean captured at construction is passed to the
 * dispatcher's listener when run executes.
 */
package app.player.events;

import mediautil.VersionInfo;

import app.player.events.PlayerEventListener.EventDispatcher;

public final class SkipSilenceTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final boolean skipSilenceEnabled;

    public SkipSilenceTask(EventDispatcher eventDispatcher, boolean skipSilenceEnabled) {
        this.dispatcher = eventDispatcher;
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        boolean skipSilenceEnabled = this.skipSilenceEnabled;
        int sdkInt = VersionInfo.SDK_INT;
        // A null dispatcher throws NullPointerException here rather than inside the listener call.
        eventDispatcher.getClass();
        eventDispatcher.listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }
}
