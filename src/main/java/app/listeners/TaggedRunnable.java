/*
 * Runs one of three deferred actions picked by a type code: notifying a BitmapAdView's callback,
 * resetting list-app ad settings, or opening the paywall from MainActivity. Any code other than 3
 * or 4 takes the paywall branch.
 */
package app.listeners;

import app.widget.BitmapAdView;
import app.ads.AdsBase;
import ads.listapp.ListAppAds;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.androidbase.screen.main.MainActivity;

public final class TaggedRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        int type = this.type;
        Object obj = target;

        switch (type) {
            case 3: {
                ((BitmapAdView) obj).getCallback().onComplete();
                return;
            }
            case 4: {
                ListAppAds listAppAds = ((EcoListAppActivity.ListAppWebInterface) obj).listAppAds;
                // Either link in the chain may be absent; the reset is then skipped silently
                // instead of throwing.
                if (listAppAds == null) {
                    return;
                }

                AdsBase adsBase = listAppAds.settings;
                if (adsBase == null) {
                    return;
                }

                adsBase.reset();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.openPaywall();
                return;
            }
        }
    }

    public TaggedRunnable(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }
}
