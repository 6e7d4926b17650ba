/*
 * Writes one outgoing event into a local SQLite store, and also acts as an async follow-up. apply
 * runs inside a database query. It refuses the write when the database has reached its size limit,
 * finds or creates the transport context row, and inserts the event row. It then splits an
 * oversized payload into numbered chunk rows, adds one row per metadata entry and returns the new
 * event id. then, chosen by kind, either activates a fetched config that differs from the active
 * one or forwards a task outcome into a result source.
 */
package app.core.jobs;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.callbacks.ChainedCallback;
import cancel.CancelHandle;
import config.ConfigActivator;
import encoding.PayloadEncoding;
import media.ListenerRegistry;
import metrics.DropRecord;
import priorities.PriorityCodes;
import store.LocalEventStore;
import tasks.AsyncResult;
import tasks.CompletableResult;
import tasks.Followup;
import tasks.ResultSource;
import tasks.Results;
import tokens.TokenHolder;
import transport.DeliveryContext;
import transport.OutgoingEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventStorageWriter
implements ListenerRegistry.Event,
LocalEventStore.Query,
Followup {
    /**
     * Selects the branch of then(); apply and invoke ignore it.
     */
    public final int kind;
    /**
     * For apply the three slots hold the LocalEventStore, the OutgoingEvent and the
     * DeliveryContext. For then() with kind 2 they hold a ResultSource, an AtomicBoolean and a
     * TokenHolder. For any other kind they hold a ConfigActivator and the fetched and activated
     * results.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EventStorageWriter(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object object) {
        LocalEventStore store = (LocalEventStore)this.first;
        OutgoingEvent event = (OutgoingEvent)this.second;
        DeliveryContext context = (DeliveryContext)this.third;
        // The argument is the open database that receives the inserts; the size check below reads
        // through store.database() instead.
        SQLiteDatabase database = (SQLiteDatabase)object;
        PayloadEncoding encoding = LocalEventStore.DEFAULT_ENCODING;
        // page_count times page_size is the database size in bytes: 2000 pages of 4096 bytes gives
        // 8192000. Once that reaches maxSizeBytes, the event is counted as dropped with CACHE_FULL
        // under its transport name, and -1 is returned with nothing written.
        long pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
        if (pageCount * store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() >= store.config.maxSizeBytes()) {
            store.recordDropped(1L, DropRecord.Reason.CACHE_FULL, event.transportName());
            return -1L;
        }
        long contextId;
        // A context row found by findContextId is reused. Only when none is found is a new one
        // inserted, with next_request_ms starting at 0, the priority stored as its numeric code,
        // and extras Base64-encoded with flag 0 when present; otherwise the extras column is left
        // out.
        Long existingId = LocalEventStore.findContextId(database, context);
        if (existingId != null) {
            contextId = existingId;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", context.backendName());
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toCode(context.priority())));
            contentValues.put("next_request_ms", Integer.valueOf(0));
            if (context.extras() != null) {
                contentValues.put("extras", Base64.encodeToString(context.extras(), 0));
            }
            contextId = database.insert("transport_contexts", null, contentValues);
        }
        int maxBlobSize = store.config.maxBlobBytes();
        byte[] payloadBytes = event.payload().bytes;
        int length = payloadBytes.length;
        int start = 1;
        // A payload exactly maxBlobBytes long still counts as inline; one byte more moves it to
        // chunk rows.
        boolean inline = length <= maxBlobSize;
        ContentValues contentValues = new ContentValues();
        contentValues.put("context_id", Long.valueOf(contextId));
        contentValues.put("transport_name", event.transportName());
        contentValues.put("timestamp_ms", Long.valueOf(event.eventMillis()));
        contentValues.put("uptime_ms", Long.valueOf(event.uptimeMillis()));
        contentValues.put("payload_encoding", event.payload().encoding.name);
        contentValues.put("code", event.code());
        contentValues.put("num_attempts", Integer.valueOf(0));
        contentValues.put("inline", Boolean.valueOf(inline));
        // A non-inline event keeps an empty byte array in its payload column, so its bytes live
        // only in event_payloads under this event id.
        byte[] inlinePayload = inline ? payloadBytes : new byte[]{};
        contentValues.put("payload", inlinePayload);
        contentValues.put("product_id", event.productId());
        contentValues.put("pseudonymous_id", event.pseudonymousId());
        contentValues.put("experiment_ids_clear_blob", event.experimentIdsClear());
        contentValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted());
        // The event row is inserted before the chunk and metadata rows because those rows carry
        // its generated id.
        long eventId = database.insert("events", null, contentValues);
        if (!inline) {
            // Payloads larger than the blob limit are stored in numbered chunks
            int chunkCount = (int)Math.ceil((double)payloadBytes.length / (double)maxBlobSize);
            int sequence = start;
            while (sequence <= chunkCount) {
                // Chunk n covers bytes (n-1)*limit up to min(n*limit, length): 0–1000, 1000–2000
                // and 2000–2500 in the example, so only the last chunk can be shorter.
                // sequence_num starts at 1.
                byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - start) * maxBlobSize, Math.min(sequence * maxBlobSize, payloadBytes.length));
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("event_id", Long.valueOf(eventId));
                contentValues2.put("sequence_num", Integer.valueOf(sequence));
                contentValues2.put("bytes", chunk);
                database.insert("event_payloads", null, contentValues2);
                ++sequence;
            }
        }
        // Each metadata entry becomes its own event_metadata row, and an empty map adds none. Keys
        // and values are cast to String, so any other type fails with ClassCastException.
        Iterator iterator = Collections.unmodifiableMap(event.metadata()).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ContentValues contentValues3 = new ContentValues();
            contentValues3.put("event_id", Long.valueOf(eventId));
            contentValues3.put("name", (String)entry.getKey());
            contentValues3.put("value", (String)entry.getValue());
            database.insert("event_metadata", null, contentValues3);
        }
        // Returned boxed as a Long, the same type as the -1 returned for a full store.
        return eventId;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener)listener).getClass();
    }

    @Override
    public final Object then(AsyncResult result) {
        // Only kind 2 has its own case; every other kind, 0 and 1 included, takes the config
        // activation branch.
        switch (this.kind) {
            default: {
                ConfigActivator activator = (ConfigActivator)this.first;
                AsyncResult fetched = (AsyncResult)this.second;
                AsyncResult activated = (AsyncResult)this.third;
                activator.getClass();
                // Nothing is activated unless the fetch succeeded with a non-null config;
                // otherwise FALSE is returned at once.
                if (fetched.succeeded() && fetched.result() != null) {
                    com.google.firebase.remoteconfig.internal.b_2 fetchedConfig = (com.google.firebase.remoteconfig.internal.b_2)fetched.result();
                    com.google.firebase.remoteconfig.internal.b_2 activatedConfig;
                    // Activation goes ahead when the activated result failed, is null, or has a c
                    // value that differs by equals from the fetched one. When the two match,
                    // nothing is stored and FALSE is returned.
                    if (!activated.succeeded() || (activatedConfig = (com.google.firebase.remoteconfig.internal.b_2)activated.result()) == null
                            || !fetchedConfig.c.equals(activatedConfig.c)) {
                        // The fetched config is stored into the activated cache.
                        // ChainedCallback(5, activator) runs on the activator's executor once that
                        // store finishes, and the chained task is what this method returns.
                        AsyncResult stored = activator.activatedCache.store(fetchedConfig);
                        ChainedCallback callback = new ChainedCallback(5, activator);
                        return stored.chain(activator.executor, callback);
                    }
                }
                return Results.completed(Boolean.FALSE);
            }
            case 2: {
                ResultSource source = (ResultSource)this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean)this.second;
                TokenHolder holder = (TokenHolder)this.third;
                // A success goes to setResult and a failure with an error goes to setError. An
                // outcome with neither only sets the shared flag the first time. On a later such
                // outcome getAndSet returns true, and the task held by the holder's cancel handle
                // is completed with null.
                if (result.succeeded()) {
                    source.setResult(result.result());
                } else if (result.error() != null) {
                    source.setError(result.error());
                } else if (atomicBoolean.getAndSet(true)) {
                    ((CompletableResult)((CancelHandle)holder.handle).task).tryComplete(null);
                }
                // The returned task is always already complete with null; the real outcome travels
                // through the source.
                return Results.completed(null);
            }
        }
    }
}
