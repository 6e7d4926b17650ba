package tasks;

import app.banner.BannerAdView;

import mibetec.OfflineAdData;

import util.LinkUtils;

/**
 * A tap on the offline card of the in-house banner: opens the ad's store page.
 */
public final class BannerRunnable implements Runnable {
    public final BannerAdView banner;
    public final int kind;
    public final OfflineAdData data;

    public BannerRunnable(BannerAdView banner, int kind, OfflineAdData data) {
        this.banner = banner;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        LinkUtils.openUrl(banner.getContext(), data.ad.getLink());
    }
}
