package app.listener

import fenmenix.model.FenmeNix

/** Hears that a floating ad has loaded (from the server or the offline cache). */
interface FenmeNixListener {
    fun onAdLoaded(fenmeNix: FenmeNix)
}
