package ads.nativeoffline

/** Keeps the application's native ad fresh: once its ad has been shown, the next one is loaded. */
class OfflineNativeAd(private val manager: AdsManager) {
    fun loadOrRefresh() {
        manager.request?.load()
    }
}
