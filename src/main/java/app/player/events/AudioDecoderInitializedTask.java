/*
 * Wraps one audio-decoder-initialized event as a Runnable so it can be posted now and delivered
 * later on the thread that runs it. The constructor captures the dispatcher, the decoder name and
 * the two millisecond values. run then forwards them to the dispatcher's listener.
 */
package app.player.events;

import mediautil.VersionInfo;

import app.player.events.PlayerEventListener.EventDispatcher;

public final class AudioDecoderInitializedTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public AudioDecoderInitializedTask(EventDispatcher eventDispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.dispatcher = eventDispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        String decoderName = this.decoderName;
        long initializedTimestampMs = this.initializedTimestampMs;
        long initializationDurationMs = this.initializationDurationMs;
        int sdkInt = VersionInfo.SDK_INT;
        // getClass() dereferences the dispatcher, so a null dispatcher fails here with
        // NullPointerException before the listener is read.
        eventDispatcher.getClass();
        // The listener takes the two longs first and the decoder name last, which is a different
        // order from the constructor.
        eventDispatcher.listener.onAudioDecoderInitialized(initializedTimestampMs, initializationDurationMs, decoderName);
    }
}
