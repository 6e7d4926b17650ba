package app.iap

import W2.a
import W2.k_2

class AdConfig {

    private suspend fun inAppDetails(params: k_2.a_2): Any? {
        // Suspends until the billing client answers; the untyped result needs a cast by callers.
        return billingClient.a(k_2(params))
    }

    private suspend fun subDetails(params: k_2.a_2): Any? {
        return billingClient.a(k_2(params))
    }

}
