@file:JvmName("Events")

package common

import androidx.fragment.app.Fragment
import app.analytics.Analytics

/** Logs a screen event with no parameters. */
fun Fragment.logEvent(name: String) = Analytics.logEvent(name, null)
