package mibetec;

/**
 * Answer of an offline (cached) ad load: h with the error text, or i with the ad.
 */
public abstract class OfflineAdCallback {
    public abstract void h(String error);

    public abstract void i(OfflineAdData data);
}
