package app.ads;

/**
 * Base type with a no-op reset that subclasses can override.
 */
public class AdsBase {
    public void reset() {
    }
}
