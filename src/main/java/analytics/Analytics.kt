@file:JvmName("AnalyticsEvents")

package analytics

import androidx.fragment.app.Fragment

/** Logs a screen event with no parameters. */
fun Fragment.logEvent(name: String) = app.analytics.Analytics.logEvent(name, null)
