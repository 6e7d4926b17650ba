package appinfo

import android.app.Activity
import app.ads.AdsBase

/** The main screen's "about ads" handler: keeps the callback the ad buttons report to. */
class InfoAdsManager(val activity: Activity) {
    var callback: AdsBase? = null
}
