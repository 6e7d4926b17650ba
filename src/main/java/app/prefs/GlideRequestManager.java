/*
 * Extends Glide's RequestManager so that every builder created through b(Class) is a
 * GlideRequestBuilder and stored options are always GlideRequestOptions. The typed overrides cast
 * what the superclass returns, relying on the superclass to create its builders through b.
 */
package app.prefs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context mContext) {
        super(glide, lifecycle, treeNode, mContext);
    }

    @Override
    public final void t(RequestOptions requestOptions) {
        // Plain options are wrapped so that the stored options are always GlideRequestOptions.
        super.t(!(requestOptions instanceof GlideRequestOptions) ? new GlideRequestOptions().applyOptions(requestOptions) : requestOptions);
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequestBuilder)super.j();
    }
    @Override
    public final RequestBuilder m() {
        // Calls b directly, so a Drawable request builder is created here rather than in the
        // superclass.
        return (GlideRequestBuilder)b(Drawable.class);
    }
    @Override
    public final RequestBuilder o() {
        return (GlideRequestBuilder)super.o();
    }
    @Override
    public final RequestBuilder p(Drawable drawable) {
        return (GlideRequestBuilder)super.p(drawable);
    }
    @Override
    public final RequestBuilder q(Object o) {
        return (GlideRequestBuilder)super.q(o);
    }
    @Override
    public final RequestBuilder r(String s) {
        return (GlideRequestBuilder)super.r(s);
    }
    @Override
    public final RequestBuilder b(Class class_) {
        // Each call returns a new builder tied to this manager and given the inherited x and y
        // fields.
        return new GlideRequestBuilder(this.x, this, class_, this.y);
    }
}
