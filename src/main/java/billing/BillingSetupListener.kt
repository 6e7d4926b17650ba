package billing

import android.util.Log
import app.iap.AdConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Ends the billing connection attempt. A working connection reads the owned purchases; any other
 * answer (billing unavailable, no Play Store) sets isPremium to false, so whoever waits on the
 * premium state goes on.
 */
class BillingSetupListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("AppIAPManager", "onBillingSetupFinished: code = ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            AdConfig.connectionState = AdConfig.ConnectionState.CONNECTED
            AdConfig.refreshPurchases()
        } else {
            AdConfig.connectionState = AdConfig.ConnectionState.DISCONNECTED
            AdConfig.setPurchased(false)
        }
    }

    override fun onBillingServiceDisconnected() {
        AdConfig.connectionState = AdConfig.ConnectionState.DISCONNECTED
    }
}
