/*
 * Extends RequestOptions so that chained calls keep the GlideRequestOptions type: most overrides
 * pass the call to the superclass and cast the result back. GlideRequestManager calls applyOptions
 * on a fresh instance to turn plain options into this type before storing them.
 */
package app.prefs;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import k3.l_2;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions A() {
        return (GlideRequestOptions) super.A();
    }

    public final GlideRequestOptions applyOptions(RequestOptions options) {
        // Gives a typed entry to the superclass a(options), so callers get a GlideRequestOptions
        // without casting; the cast fails if the superclass returns another type.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // Follows the same path as applyOptions but keeps the wider BaseRequestOptions return type
        // that the override needs.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() {
        // clone returns what the superclass c_5 returns, so clone and c_5 give the same kind of
        // result.
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public final BaseRequestOptions d(Class type) {
        return (GlideRequestOptions) super.d(type);
    }

    @Override
    public final BaseRequestOptions e(l_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(r3.l_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions k() {
        // Sets a0 and returns this, skipping the superclass k entirely.
        a0 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final BaseRequestOptions q(int i, int i1) {
        return (GlideRequestOptions) super.q(i, i1);
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions t(i3.f_2 option, Object value) {
        return (GlideRequestOptions) super.t(option, value);
    }

    @Override
    public final BaseRequestOptions u(D3.b_2 value) {
        return (GlideRequestOptions) super.u(value);
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequestOptions) super.v();
    }
}
