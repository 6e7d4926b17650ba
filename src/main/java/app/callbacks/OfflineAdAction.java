package app.callbacks;

import android.app.Activity;

import mibetec.OfflineAdData;

import util.LinkUtils;

/**
 * Opens the store page of an offline ad from the screen showing it.
 */
public final class OfflineAdAction implements Runnable {
    public final Activity activity;
    public final int kind;
    public final OfflineAdData data;

    public OfflineAdAction(Activity activity, int kind, OfflineAdData data) {
        this.activity = activity;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        LinkUtils.openUrl(activity, data.ad.getLink());
    }
}
