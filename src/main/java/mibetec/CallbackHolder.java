package mibetec;

/** Holds the callback of one AdsCache.loadAds call. */
public final class CallbackHolder {
    public OfflineAdCallback callback;
}
