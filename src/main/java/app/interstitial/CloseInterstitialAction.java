/*
 * A no-argument function that closes an interstitial. It clears the listeners held in the shared
 * AdListenerHolder when that field is set, then finishes the activity and returns Unit.
 */
package app.interstitial;

import app.intrinsics.KotlinIntrinsicsKt;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CloseInterstitialAction implements Function0 {
    public final EcoInterstitialAdActivity activity;
    public final AdListenerHolder state;

    public CloseInterstitialAction(AdListenerHolder adListenerHolder, EcoInterstitialAdActivity ecoInterstitialAdActivity) {
        this.state = adListenerHolder;
        this.activity = ecoInterstitialAdActivity;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        KotlinIntrinsicsKt kotlinIntrinsicsKt = this.state.listeners;
        // The listeners field may be null; in that case clearing is skipped, but the activity is
        // still finished.
        if (kotlinIntrinsicsKt != null) {
            kotlinIntrinsicsKt.clearListeners();
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
