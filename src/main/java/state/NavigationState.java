package state;

/**
 * An activity's ad-flow state: whether an interstitial is on screen, and the delay before the
 * next step of the flow.
 */
public final class NavigationState {
    public boolean adShowing;
    public long delay;

    /** Whether an ad is on screen, under the name the history screen reads. */
    public boolean isShown() {
        return adShowing;
    }

    public void setShown(boolean shown) {
        adShowing = shown;
    }

    /** An ad is now on screen. */
    public void show() {
        adShowing = true;
    }

    public void reset() {
        adShowing = false;
        delay = 0L;
    }
}
