/*
 * Runs when the list-app ad is ready: the page goes into the screen's WebView with JavaScript on
 * and file and content access off, the activity's web interface is exposed as "android", and the
 * progress bar gives way to the page.
 */
package com.obrinex.ads.listapp

import android.view.View
import android.webkit.WebView
import app.collections.AdConfig
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.androidbase.R

/** The list-app ad's onAdReady: shows the page the ad server sent in the screen's WebView. */
class AdReadyListener(private val activity: EcoListAppActivity) : (AdConfig) -> Unit {
    override fun invoke(config: AdConfig) {
        // The config is kept even when the layout has no WebView and the method returns early.
        activity.adData = config
        val webView = activity.findViewById<WebView?>(R.id.webView) ?: return
        activity.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = false
        webView.settings.allowFileAccess = false
        webView.addJavascriptInterface(
            EcoListAppActivity.ListAppWebInterface(activity, activity.listAppAds),
            "android"
        )
        // A null html() loads as an empty page.
        webView.loadDataWithBaseURL(null, config.html().orEmpty(), "text/html", "utf-8", null)
        webView.visibility = View.VISIBLE
        activity.progressBar?.visibility = View.GONE
    }
}
