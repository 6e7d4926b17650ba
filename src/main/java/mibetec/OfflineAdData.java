package mibetec;

import ads.listener.AdsListHelper;

import app.collections.AdContent;

/**
 * One loaded offline ad: its content (read as ad, adContent or content) and the listener that
 * loaded it. Passed between screens as JSON, so the listener is not serialized.
 */
public final class OfflineAdData {
    public final AdContent ad;
    public final transient AdsListHelper listener;

    public OfflineAdData(AdContent ad, AdsListHelper listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public AdContent getAdContent() {
        return ad;
    }

    public AdContent getContent() {
        return ad;
    }
}
