package app.utils

import android.content.Context
import android.content.pm.PackageManager

/** Checks the in-house list-app ad needs before it opens its web page. */
object AdsUtils {
    /** The list-app ad is a web page, so it needs a WebView on the device. */
    fun canAccessNetwork(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
}
