/*
 * Click handler for an interstitial ad view that posts an OfflineAdAction to the main thread,
 * built from the activity, the code 6 and the offline ad data.
 */
package app.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.callbacks.OfflineAdAction;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import mibetec.OfflineAdData;

public final class AdClickListener implements View.OnClickListener {
    public final EcoInterstitialAdActivity activity;
    public final OfflineAdData listener;

    public AdClickListener(EcoInterstitialAdActivity ecoInterstitialAdActivity, OfflineAdData offlineAdData) {
        this.activity = ecoInterstitialAdActivity;
        this.listener = offlineAdData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Posting to the main looper, rather than running inline, defers the action until the
        // current click dispatch has returned.
        new Handler(Looper.getMainLooper()).post(new OfflineAdAction(this.activity, 6, this.listener));
    }
}
