/*
 * Supplier that reads one value from the target view it holds, with kind deciding how target is
 * cast and what is returned.
 */
package app.ui.collapse;

import android.widget.FrameLayout;

import app.widget.IconAdView;

import com.obrinex.ads.bannercollapsible.CollapseRoundedView;
import com.obrinex.androidbase.R;

import functions.Function0;

// Supplies a value taken from the target view; kind selects which one.
public final class ViewSupplier implements Function0 {
    public final int kind;
    public final FrameLayout target;

    public ViewSupplier(final FrameLayout target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CollapseRoundedView size = (CollapseRoundedView) this.target;
                // Kind 0 needs target to be a CollapseRoundedView; the dimension in pixels is
                // returned as a boxed Float.
                return (float) size.getResources().getDimensionPixelSize(R.dimen._21sdp);
            }
            default: {
                final IconAdView size = (IconAdView) this.target;
                // Every other kind needs target to be an IconAdView and returns its ivIconAppAd
                // child, which is null when no such child exists.
                return size.findViewById(R.id.ivIconAppAd);
            }
        }
    }
}
