/*
 * Acts either as a listener event or as a guarded section that records dropped counts. As an
 * event, kind 0 passes payload to the listener's onStateChange as a StateChange, while other kinds
 * only cast the listener. As a section, execute ignores kind. It reads payload as a map from name
 * to count and records each entry on the UploadRunner's metrics store as dropped with reason
 * INVALID_PAYLOD.
 */
package app.core.jobs;

import app.callbacks.StateChange;
import guard.SyncGuard;
import media.ListenerRegistry;
import metrics.DropRecord;
import upload.UploadRunner;

import java.util.Iterator;
import java.util.Map;

public final class MapRecorder implements ListenerRegistry.Event, SyncGuard.Section {
    public final int kind;
    public final Object recorder;
    public final Object payload;

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            default: {
                ((PlayerEventListener) listener).getClass();
                return;
            }
            case 0: {
                ((PlayerEventListener) listener).onStateChange((StateChange) this.payload);
            }
        }
    }

    @Override
    public final Object execute() {
        UploadRunner runner = (UploadRunner) this.recorder;
        Map map = (Map) this.payload;
        runner.getClass();
        // Example: {"a": 3} calls recordDropped(3, INVALID_PAYLOD, "a"). An empty map records
        // nothing, and a null count fails on intValue.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) iterator.next();
            long count = entry.getValue().intValue();
            String key = entry.getKey();
            DropRecord.Reason reason = DropRecord.Reason.INVALID_PAYLOD;
            runner.metricsStore.recordDropped(count, reason, key);
        }
        return null;
    }

    public MapRecorder(Object recorder, int kind, Object payload) {
        this.kind = kind;
        this.recorder = recorder;
        this.payload = payload;
    }
}
