package com.obrinex.ads.interstitial

import android.os.Handler
import android.os.Looper
import android.view.View
import app.callbacks.OfflineAdAction
import mibetec.OfflineAdData

/** A tap anywhere on the offline interstitial opens the ad's store page. */
class DialogRowListener(
    private val activity: EcoInterstitialAdActivity,
    private val kind: Int,
    private val data: OfflineAdData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Handler(Looper.getMainLooper()).post(OfflineAdAction(activity, kind, data))
    }
}
