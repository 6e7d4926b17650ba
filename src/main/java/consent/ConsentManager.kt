package consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/** The consent state of the main screen: the UMP consent information and whether it was asked. */
class ConsentManager(activity: Activity) {
    interface Listener {
        fun onConsentInfoUpdated()
    }

    var listener: Listener? = null
    val isRequested = AtomicBoolean(false)
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
}
