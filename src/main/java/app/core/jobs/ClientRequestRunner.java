/*
 * Serves both as a listener event and as a guarded section. As an event, invoke casts the listener
 * to PlayerEventListener for every kind and calls nothing on it. As a section, execute ignores
 * kind. It reads client as an UploadRunner and request as a DeliveryContext, and returns what that
 * runner's event store loads for the context.
 */
package app.core.jobs;

import guard.SyncGuard;
import media.ListenerRegistry;
import transport.DeliveryContext;
import upload.UploadRunner;

public final class ClientRequestRunner implements ListenerRegistry.Event, SyncGuard.Section {
    public final int kind;
    public final Object client;
    public final Object request;

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            default: {
                ((PlayerEventListener)listener).getClass();
                return;
            }
            case 0: {
                ((PlayerEventListener)listener).getClass();
            }
        }
    }

    @Override
    public final Object execute() {
        // A wrong object type in either field fails here with ClassCastException, only when
        // execute runs.
        UploadRunner runner = (UploadRunner)this.client;
        DeliveryContext context = (DeliveryContext)this.request;
        return runner.eventStore.loadEvents(context);
    }

    public ClientRequestRunner(Object client, int kind, Object request) {
        this.kind = kind;
        this.client = client;
        this.request = request;
    }
}
