/*
 * Puts several small, unrelated callbacks in one type: a cursor query that reports whether any row
 * came back, a listener event that only casts, a JSON element parser, a state transition that
 * finishes its entry, and an animator factory. Neither constructor keeps its arguments, so every
 * instance behaves the same.
 */
package app.core.jobs;

import android.animation.Animator;
import android.database.Cursor;
import android.util.JsonReader;
import anim.AnimatorHost;
import anim.AnimatorUpdates;
import anim.TrackingAnimator;
import app.callbacks.AnimatorHook;
import app.view.util.StateMachine;
import encoding.PayloadEncoding;
import interp.EaseInterpolator;
import json.ReportJsonParser;
import media.ListenerRegistry;
import store.LocalEventStore;

import java.io.IOException;

public final class MixedTaskAdapter
implements ListenerRegistry.Event,
StateMachine.Callback,
AnimatorHost.AnimatorProvider,
LocalEventStore.Query,
ReportJsonParser.ElementParser {
    public MixedTaskAdapter(int kind) {
    }

    @Override
    public final Object apply(Object object) {
        boolean hasRows = true;
        PayloadEncoding encoding = LocalEventStore.DEFAULT_ENCODING;
        // A getCount() of 0 gives false and any positive count gives true.
        if (((Cursor)object).getCount() <= 0) {
            hasRows = false;
        }
        return hasRows;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener)listener).getClass();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseElement(jsonReader);
    }

    /**
     * The entry is finished regardless of the machine or the flag.
     */
    @Override
    public final void onTransition(StateMachine.Entry entry, StateMachine machine, boolean flag) {
        entry.finish();
    }

    @Override
    public final Animator getAnimator() {
        // Each call builds a fresh animator whose end hook and update listener are both bound to
        // that same animator, so calls share no state.
        TrackingAnimator animator = new TrackingAnimator();
        EaseInterpolator interpolator = new EaseInterpolator();
        animator.setInterpolator(interpolator);
        animator.endHook = new AnimatorHook(animator);
        animator.addUpdateListener(new AnimatorUpdates(0, animator));
        return animator;
    }

    public MixedTaskAdapter(PlayerEventListener.Timing timing, String name, long start, long end) {
    }
}
