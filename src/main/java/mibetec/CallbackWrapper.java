package mibetec;

import ads.listener.AdsListHelper;

/** Forwards an offline ad load to the held callback: i on success, h on failure. */
public final class CallbackWrapper extends AdsListHelper {
    public final CallbackHolder holder;

    public CallbackWrapper(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoaded(OfflineAdData data) {
        OfflineAdCallback callback = holder.callback;
        if (callback != null) {
            callback.i(data);
        }
    }

    @Override
    public void onFailed(String message) {
        OfflineAdCallback callback = holder.callback;
        if (callback != null) {
            callback.h(message);
        }
    }
}
