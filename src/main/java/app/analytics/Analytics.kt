package app.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics events; this build reports them to the log. */
object Analytics {
    const val TAG = "Analytics"

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics get() = FirebaseAnalytics.getInstance(null)

    @JvmStatic
    fun logEvent(key: String, params: Bundle?) {
        Log.d(TAG, if (params == null) key else "$key $params")
    }
}
