package listeners;

/**
 * Hears what happens to an offline native ad (also imported as events.AdEventListener).
 */
public interface AdEventListener {
    default void onAdClicked() {
    }
}
