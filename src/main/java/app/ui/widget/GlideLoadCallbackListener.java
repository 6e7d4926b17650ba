package app.ui.widget;

import target.LoadTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.graphics.drawable.Drawable;

import load.LoadSource;

import engine.LoadException;

import request.LoadListener;

/**
 * Reports a Drawable load as one boolean: true on success, false on failure. With a null callback,
 * both paths do nothing.
 */
public final class GlideLoadCallbackListener implements LoadListener<Drawable> {
    public final Function1<Boolean, Unit> loadCallback;

    public GlideLoadCallbackListener(Function1<? super Boolean, Unit> loadCallback) {
        this.loadCallback = (Function1<Boolean, Unit>) loadCallback;
    }

    @Override
    public final void onLoadSucceeded(Object resource, Object model, LoadSource dataSource) {
        // The cast throws ClassCastException if this listener is attached to a request whose
        // resource is not a Drawable.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkParam("model", model);
        Intrinsics.checkParam("dataSource", dataSource);
        Function1<Boolean, Unit> callback = this.loadCallback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void onLoadFailed(LoadException error, LoadTarget target) {
        Intrinsics.checkParam("target", target);
        Function1<Boolean, Unit> callback = this.loadCallback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
