package app.ui.widget2;

import android.app.Dialog;
import android.view.View;

import app.ads3.NativeAd;
import util.LinkUtils;

/**
 * A click on a native ad. Kind 2: the exit dialog's ad, which opens the advertised app's store
 * page.
 */
public final class NativeAdClickListener implements View.OnClickListener {
    public final NativeAd nativeAd;
    public final int kind;
    public final Object owner;

    public NativeAdClickListener(NativeAd nativeAd, int kind, Object owner) {
        this.nativeAd = nativeAd;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            LinkUtils.openUrl(((Dialog) owner).getContext(), nativeAd.app.googlePlayLink);
        }
    }
}
