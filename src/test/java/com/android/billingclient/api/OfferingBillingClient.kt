/*
 * Answers every BillingClient call synchronously, on the caller's thread and before the call
 * returns, with response code OK. The exception is isFeatureSupported, which reports every feature
 * as unsupported. Product-details queries and purchase queries return empty lists, so only the
 * SKUs given to the constructor can reach the app, through querySkuDetailsAsync. launchBillingFlow
 * only records its parameters in launched, where a test can read them.
 */
package com.android.billingclient.api

import android.app.Activity

/**
 * A test's billing service: it offers the given SKUs (legacy details), owns nothing, acknowledges
 * every purchase and opens every billing flow. Purchases complete only when the test itself calls
 * the app's PurchasesUpdatedListener.
 */
class OfferingBillingClient(private vararg val skus: SkuDetails) : BillingClient() {
    /**
     * Every launchBillingFlow call's parameters, in call order.
     */
    val launched = ArrayList<BillingFlowParams>()

    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    override fun isReady() = true

    /**
     * The setup callback fires inside startConnection itself, so the caller is connected before
     * the call returns.
     */
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok())

    override fun endConnection() {}

    override fun isFeatureSupported(feature: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(BillingResponseCode.FEATURE_NOT_SUPPORTED).build()

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(ok(), emptyList())

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok(), skus.filter { it.type == params.type && it.sku in params.skus })

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok(), emptyList())

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok())

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launched.add(params)
        return ok()
    }
}
