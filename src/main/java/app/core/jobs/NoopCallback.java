/*
 * Listener event whose invoke only casts the listener; the constructor keeps neither the timing
 * nor the flag.
 */
package app.core.jobs;

import media.ListenerRegistry;

public final class NoopCallback
implements ListenerRegistry.Event {
    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener)listener).getClass();
    }

    public NoopCallback(PlayerEventListener.Timing timing, boolean flag) {
    }
}
