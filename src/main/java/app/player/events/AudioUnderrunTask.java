/*
 * Wraps one audio-underrun event, holding its buffer size and two millisecond values, as a
 * Runnable. When run, it hands those values unchanged to the dispatcher's listener on the thread
 * that runs it.
 */
package app.player.events;

import mediautil.VersionInfo;

import app.player.events.PlayerEventListener.EventDispatcher;

public final class AudioUnderrunTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceFeedMs;

    public AudioUnderrunTask(EventDispatcher eventDispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceFeedMs) {
        this.dispatcher = eventDispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceFeedMs = elapsedSinceFeedMs;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        int bufferSize = this.bufferSize;
        long bufferSizeMs = this.bufferSizeMs;
        long elapsedSinceFeedMs = this.elapsedSinceFeedMs;
        int sdkInt = VersionInfo.SDK_INT;
        // Fails fast with NullPointerException if the dispatcher is null, before the listener is
        // dereferenced.
        eventDispatcher.getClass();
        eventDispatcher.listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceFeedMs);
    }
}
