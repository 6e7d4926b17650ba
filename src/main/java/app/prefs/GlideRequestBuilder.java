/*
 * Extends Glide's RequestBuilder so that chained calls keep the GlideRequestBuilder type: most
 * overrides pass the call to a superclass method and cast the result back. GlideRequestManager
 * creates instances through its b(Class) override, and the casts rely on the superclass returning
 * such instances.
 */
package app.prefs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import k3.l_2;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * The arguments go unchanged to the RequestBuilder constructor; GlideRequestManager passes
     * itself as the request manager.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class class_, Context cntxt) {
        super(glide, requestManager, class_, cntxt);
    }
    public GlideRequestBuilder() {
        super(null, null, null, null);
        // Not meant to be used; always fails.
        throw new NullPointerException();
    }

    @Override
    public final BaseRequestOptions A() {
        // A ClassCastException follows here if the superclass returns an object that is not a
        // GlideRequestBuilder; the same holds for every casting override below.
        return (GlideRequestBuilder) super.A();
    }

    @Override
    public final RequestBuilder B(RequestListener listener) {
        return (GlideRequestBuilder) super.B(listener);
    }

    @Override
    public final RequestBuilder D_3(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.D_3(options);
    }

    @Override
    public final RequestBuilder F_3() {
        return (GlideRequestBuilder) super.F_3();
    }

    @Override
    public final RequestBuilder I(RequestListener listener) {
        return (GlideRequestBuilder) super.I(listener);
    }

    @Override
    public final RequestBuilder K(Drawable drawable) {
        return (GlideRequestBuilder) super.K(drawable);
    }

    @Override
    public final RequestBuilder L(Object o) {
        // L and M both go through the inherited N, so an Object model and a String model take the
        // same path.
        return (GlideRequestBuilder) N(o);
    }

    @Override
    public final RequestBuilder M(String s) {
        return (GlideRequestBuilder) N(s);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // The superclass D_3 answers a, not the superclass a, so both names share one path.
        return (GlideRequestBuilder) super.D_3(options);
    }

    @Override
    public final BaseRequestOptions c_5() {
        // c_5 and clone both return what the superclass F_3 returns, so all three give the same
        // kind of result.
        return (GlideRequestBuilder) super.F_3();
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.F_3();
    }

    @Override
    public final BaseRequestOptions d(Class type) {
        return (GlideRequestBuilder) super.d(type);
    }

    @Override
    public final BaseRequestOptions e(l_2 strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(r3.l_2 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions k() {
        // Sets a0 and returns this builder itself, without calling the superclass k.
        a0 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions q(int i, int i1) {
        return (GlideRequestBuilder) super.q(i, i1);
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions t(i3.f_2 option, Object value) {
        return (GlideRequestBuilder) super.t(option, value);
    }

    @Override
    public final BaseRequestOptions u(D3.b_2 value) {
        return (GlideRequestBuilder) super.u(value);
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequestBuilder) super.v();
    }
}
