package app.ads;

/**
 * Hears what happens to a full-screen ad of an AdCache. Every callback does nothing by default.
 */
public abstract class AdCallback {
    public void onAdShowed() {
    }

    public void onAdFailedToShow(String errorMessage) {
    }

    public void onAdDismissed() {
    }

    /** The ad's "remove ads" button. */
    public void openPaywall() {
    }
}
