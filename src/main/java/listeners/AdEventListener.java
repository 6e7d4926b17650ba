package listeners;

import app.ads3.ListAppLiteAd;

/**
 * Hears what happens to an in-house ad (also imported as events.AdEventListener): a click on an
 * offline native ad, and the app-lite list loaded or failed. Every callback does nothing by
 * default.
 */
public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdLoaded(ListAppLiteAd listAppLiteAd) {
    }

    public void onAdFailedToLoad(String message) {
    }
}
