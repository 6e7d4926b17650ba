package app.ads;

/**
 * Base type with a no-op reset that subclasses can override.
 */
public class AdsBase {
    public void reset() {
    }

    /** An ad's "remove ads" button: by default the same as reset (subclasses open the paywall there). */
    public void removeAds() {
        reset();
    }

    /** An ad's "about ads" button. */
    public void aboutAds() {
    }

    /** An ad's install button, with the store link. */
    public void onInstallButtonClick(String googlePlayLink) {
    }
}
