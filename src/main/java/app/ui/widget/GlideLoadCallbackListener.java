/*
 * Reports the outcome of a Glide drawable request to an optional callback, passing true when the
 * resource is ready and false when loading fails. A null callback, as ImageLoader passes, just
 * lets the request run unobserved.
 */
package app.ui.widget;

import com.bumptech.glide.request.target.Target;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

public final class GlideLoadCallbackListener implements RequestListener<Drawable> {
    public final Function1<Boolean, Unit> loadCallback;

    public GlideLoadCallbackListener(Function1<? super Boolean, Unit> loadCallback) {
        this.loadCallback = (Function1<Boolean, Unit>) loadCallback;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkParam("model", model);
        Intrinsics.checkParam("dataSource", dataSource);
        Function1<Boolean, Unit> callback = this.loadCallback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
        // Returning false lets Glide go on and set the drawable into the target itself; true would
        // tell Glide the listener handled it.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkParam("target", target);
        Function1<Boolean, Unit> callback = this.loadCallback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        // False again lets Glide run its normal failure handling on the target, such as showing
        // any error placeholder.
        return false;
    }
}
