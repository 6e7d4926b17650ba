/*
 * Declares the player callbacks as default no-op methods, so implementers override only the events
 * they need. The nested EventDispatcher pairs a Handler with the listener, and the event tasks
 * call that listener through it when they run.
 */
package app.player.events;

import app.callbacks.DecoderStats;
import app.callbacks.ListenerTask;
import app.callbacks.MediaLoadData;
import app.callbacks.MediaPlaybackController;

import mediaitem.LoadEventInfo;

import android.os.Handler;

public interface PlayerEventListener {
    default void onAudioCodecError(Exception exception) {}

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceFeedMs) {}

    default void onAudioDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName) {}

    default void onAudioDisabled(AudioOutput.TrackConfig config) {
    }

    default void onAudioInputFormatChanged(DecoderStats stats) {
    }

    default void onAudioEnabled(AudioOutput.TrackConfig config) {
    }

    default void onVideoInputFormatChanged(DecoderStats stats) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    default void onLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onVideoCodecError(Exception exception) {
    }

    default void onDroppedFrames(long elapsedMs) {
    }

    /**
     * Holds the handler that tasks are posted to and the listener they finally call. Both fields
     * are final and fixed at construction.
     */
    final class EventDispatcher {
        public final Handler handler;
        public final PlayerEventListener listener;

        /**
         * The listener must be a MediaPlaybackController.InternalListener, and it is stored under
         * the PlayerEventListener type.
         */
        public EventDispatcher(Handler handler, MediaPlaybackController.InternalListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        /**
         * Posts a ListenerTask with type 2 for the stats. When the handler is null the stats are
         * not delivered at all.
         */
        public final void dispatchCounters(DecoderStats stats) {
            synchronized (stats) {
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new ListenerTask(this, 2, stats));
            }
        }
    }
}
