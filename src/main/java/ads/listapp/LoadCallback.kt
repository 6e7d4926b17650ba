package ads.listapp

import android.content.Context
import android.content.Intent
import app.interstitial.AdListenerHolder
import com.google.gson.Gson
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import mibetec.OfflineAdCallback
import mibetec.OfflineAdData
import org.greenrobot.eventbus.EventBus

/**
 * The list-app ad's offline fallback: a cached ad is shown on the in-house interstitial screen;
 * without one the list's fallback listener hears why nothing is shown.
 */
class LoadCallback(
    private val ads: ListAppAds,
    private val request: AdListenerHolder,
    private val context: Context
) : OfflineAdCallback() {
    override fun h(error: String) {
        ads.fallbackListener?.setCallbackName(error)
    }

    override fun i(data: OfflineAdData) {
        EventBus.getDefault().postSticky(request)
        val intent = Intent(context, EcoInterstitialAdActivity::class.java)
            .putExtra(EcoInterstitialAdActivity.EXTRA_IS_ONLINE, false)
            .putExtra(EcoInterstitialAdActivity.DATA_OFFLINE, Gson().toJson(data))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
