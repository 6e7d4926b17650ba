package consent

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** End of the consent form; a form error is only logged. */
class ConsentFormCallback(private val manager: ConsentManager) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.d("ConsentManager", "consent form: ${formError.message}")
        }
    }
}
