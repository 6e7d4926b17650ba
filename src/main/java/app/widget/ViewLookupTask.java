/*
 * Deferred task that either finds an ImageView in an ImageTitleAdView (kind 0) or finishes an
 * EcoRewardInterstitialActivity (any other kind) and returns Unit.
 */
package app.widget;

import android.view.KeyEvent;
import android.widget.ImageView;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

import core.Unit;
import functions.Function0;

public final class ViewLookupTask implements Function0 {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, so one field can
     * hold either target.
     */
    public final KeyEvent.Callback target;

    public ViewLookupTask(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                return (ImageView) ((ImageTitleAdView) target).findViewById(2131362425);
            default:
                int i = EcoRewardInterstitialActivity.DEFAULT_VALUE;
                ((EcoRewardInterstitialActivity) target).finish();
                return Unit.INSTANCE;
        }
    }
}
