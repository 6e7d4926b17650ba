package mibetec

import ads.listener.AdsListHelper

/** Passes the start-up offline ad load on to the config's logger. */
class AdLoadListener(private val config: MibeTecConfig) : AdsListHelper() {
    override fun onLoaded(data: OfflineAdData) {
        config.logger?.i(data)
    }

    override fun onFailed(message: String) {
        config.logger?.h(message)
    }
}
