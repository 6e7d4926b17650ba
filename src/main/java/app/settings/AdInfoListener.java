/*
 * Adapts an AdsBase callback to a NativeAdDialog: reset runs the dialog's onResetCallback when one
 * is set and does nothing when it is null.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ads.AdsBase;

public final class AdInfoListener extends AdsBase {

    public final NativeAdDialog fragment;

    public AdInfoListener(NativeAdDialog nativeAdDialog) {
        super();
        this.fragment = nativeAdDialog;
    }

    @Override
    public final void reset() {
        Function0<Unit> callback = this.fragment.onResetCallback;
        if (callback != null) {
            callback.invoke();
        }

    }
}
