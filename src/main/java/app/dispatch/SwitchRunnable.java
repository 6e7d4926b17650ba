/*
 * Performs one of two deferred actions, chosen by kind. Kind 9 closes an interstitial ad: it tells
 * the listener, if both the ad and the listener exist, and then finishes the hosting activity.
 * Kind 10 attaches the main activity's keypad view to the binding's root frame so that it fills
 * the frame. Every other kind does nothing, and target must match the type the kind expects.
 */
package app.dispatch;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.androidbase.screen.main.MainActivity;

import ads.AdListener;

import app.interstitial.AdListenerHolder;

import app.ui.binding.CalculatorKeypadBinding;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target}.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                EcoInterstitialAdActivity.InterstitialWebInterface webInterface = (EcoInterstitialAdActivity.InterstitialWebInterface) target;
                AdListenerHolder interstitialAd = webInterface.ecoInterstitialAd;
                if (interstitialAd != null) {
                    AdListener interstitialAdListener = interstitialAd.listener;
                    if (interstitialAdListener != null) {
                        interstitialAdListener.onAdClosed();
                    }
                }
                // Runs even when no ad or listener is set, so the screen always closes.
                webInterface.activity.finish();
                return;

            case 10:
                MainActivity mainActivity = (MainActivity) target;
                CalculatorKeypadBinding binding = (CalculatorKeypadBinding) mainActivity.getBinding();
                Object keypad = mainActivity.keypadView;
                // Width and height -1 are MATCH_PARENT. If the keypad view already has a parent,
                // addView throws IllegalStateException, so this kind must run at most once per
                // keypad unless the view is detached first.
                binding.rootFrame.addView((android.view.View) keypad, -1, -1);
                return;

            default:
                return;
        }
    }
}
