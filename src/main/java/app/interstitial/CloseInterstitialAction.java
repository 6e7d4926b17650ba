package app.interstitial;

import app.intrinsics.KotlinIntrinsicsKt;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import functions.NoArgFunction;

import results.UnitResult;

/**
 * Closes the interstitial: drops the holder's listeners, then finishes the activity.
 */
public final class CloseInterstitialAction implements NoArgFunction {
    public final EcoInterstitialAdActivity activity;
    public final AdListenerHolder state;

    public CloseInterstitialAction(AdListenerHolder adListenerHolder, EcoInterstitialAdActivity ecoInterstitialAdActivity) {
        this.state = adListenerHolder;
        this.activity = ecoInterstitialAdActivity;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        int companion = EcoInterstitialAdActivity.Companion;
        KotlinIntrinsicsKt kotlinIntrinsicsKt = this.state.listeners;
        // Listeners may never have been set, so they are cleared only when present.
        if (kotlinIntrinsicsKt != null) {
            kotlinIntrinsicsKt.clearListeners();
        }
        this.activity.finish();
        return UnitResult.INSTANCE;
    }
}
