/*
 * Listener event for a failed load that keeps only the LoadData and passes it to the listener's
 * onLoadError; the timing, load info, exception and cancelled flag are accepted but not stored.
 */
package app.core.jobs;

import media.ListenerRegistry;
import playback.LoadData;
import playback.LoadInfo;

import java.io.IOException;

public final class ErrorNotifier
implements ListenerRegistry.Event {
    public final LoadData failure;

    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener)listener).onLoadError(this.failure);
    }

    public ErrorNotifier(PlayerEventListener.Timing timing, LoadInfo info, LoadData data, IOException error, boolean cancelled) {
        this.failure = data;
    }
}
