/*
 * Shows the application's cached rewarded ad on the activity when it is loaded, sending its events
 * to a new InterstitialShowCallback. When nothing is loaded, it reports a failure through that
 * same callback.
 */
package app.main;

import com.obrinex.androidbase.CustomApplication;
import com.obrinex.androidbase.screen.main.MainActivity;

public final class AdLoadAction extends kotlin.jvm.internal.Lambda implements P8.l_2 {
    public final MainActivity activity;
    public final P8.a_2<kotlin.Unit> onLoaded;

    public AdLoadAction(MainActivity mainActivity, P8.a_2<kotlin.Unit> function0) {
        super(1);
        this.activity = mainActivity;
        this.onLoaded = function0;
    }

    @Override
    public final Object b(Object obj) {
        CustomApplication customApplication = (CustomApplication) obj;
        app.util.compat.Intrinsics.e("it", customApplication);
        InterstitialShowCallback interstitialShowCallback = new InterstitialShowCallback(this.activity, customApplication, this.onLoaded);
        MainActivity activity = this.activity;
        app.util.compat.Intrinsics.e("activity", activity);
        if (customApplication.getRewardedCache().isLoaded()) {
            // The listener is set before show so that the events of this show go to the new
            // callback.
            customApplication.getRewardedCache().listener = interstitialShowCallback;
            customApplication.getRewardedCache().show(activity);
        } else {
            // Going through onAdFailedToShow clears adShowing and, while the activity is alive,
            // requests a reload and calls onLoaded.
            interstitialShowCallback.onAdFailedToShow("Ad load error");
        }
        return kotlin.Unit.INSTANCE;
    }
}
