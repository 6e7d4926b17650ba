/*
 * Tracks premium state from Google Play Billing and builds the paywall's product list. Purchase
 * updates flow through purchasesUpdatedListener into handlePurchase, which acknowledges new
 * purchases, while refreshPurchases re-reads owned items; both end in setPurchased, which stores
 * isPremium and fires the one-shot pendingCallback. billingClient must be set before any query or
 * launch. launchPurchase stores its callbacks in shared fields, so only the latest flow's
 * callbacks run. Products come from either the product API or the older SKU API, wrapped as
 * IapProduct or SubscriptionProduct, and launchBillingFlow turns them back into flow parameters.
 */
package app.iap

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

object AdConfig {

    /**
     * The product type comes from params alone, so this and subDetails send the same request; the
     * caller casts the result back to ProductDetailsResult.
     */
    private suspend fun inAppDetails(params: QueryProductDetailsParams): Any? {
        return billingClient.queryProductDetails(params)
    }

    private suspend fun subDetails(params: QueryProductDetailsParams): Any? {
        return billingClient.queryProductDetails(params)
    }


    /**
     * The one premium flag (also read as isPurchased, premium, isRemoveAds, adsEnabled, enabled,
     * isEnabled, premiumState elsewhere). null means the billing answer is not in yet and counts
     * as not premium. Only an acknowledged or owned purchase sets it to true.
     */
    @JvmField
    var isPremium: Boolean? = null

    /** Built by WorkManagerInitializer before anything queries products. */
    lateinit var billingClient: BillingClient

    /**
     * An OK result with a list hands each purchase to handlePurchase. Any other result only logs,
     * USER_CANCELED also runs onPurchaseCancel, and isPremium stays as it was.
     */
    var purchasesUpdatedListener: PurchasesUpdatedListener? = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { handlePurchase(it) }
        } else {
            Log.d("AppIAPManager", "onPurchasesUpdated: code = ${result.responseCode}")
            if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) onPurchaseCancel?.invoke()
        }
    }

    var connectionState: ConnectionState = ConnectionState.DISCONNECTED

    /** Runs once the premium state is known (set by whoever waits on it, e.g. a splash). */
    var pendingCallback: (() -> Unit)? = null

    /** Set by launchPurchase: runs when the user cancels the billing flow. */
    var onPurchaseCancel: (() -> Unit)? = null

    /**
     * Set by launchPurchase; onAcknowledgeSuccess runs after setPurchased(true), and
     * onAcknowledgeError runs when acknowledgement fails.
     */
    var onAcknowledgeSuccess: (() -> Unit)? = null
    var onAcknowledgeError: (() -> Unit)? = null

    enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, CLOSED }

    fun setCallback(callback: (() -> Unit)?) {
        pendingCallback = callback
    }

    /**
     * The callback is cleared before it runs, so it fires at most once, and a new callback set
     * from inside it is kept for the next call.
     */
    fun setPurchased(purchased: Boolean) {
        isPremium = purchased
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke()
    }

    /** Reads the owned in-app products and subscriptions; unavailable billing gives false. */
    fun refreshPurchases() {
        // The queries run in a new IO scope, and the result is posted to Main so pendingCallback
        // runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            var owned = false
            // Ownership is true if either type has a PURCHASED item. A failed query counts as
            // nothing owned, so two failures set isPremium to false.
            for (type in arrayOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
                val result = billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(type).build()
                )
                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    result.purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ) {
                    owned = true
                }
            }
            withContext(Dispatchers.Main) { setPurchased(owned) }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Pending purchases are ignored and leave isPremium unchanged.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            setPurchased(true)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // A new purchase counts as premium only after acknowledgement succeeds; a failure runs
        // onAcknowledgeError and keeps the earlier state.
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                setPurchased(true)
                onAcknowledgeSuccess?.invoke()
            } else {
                onAcknowledgeError?.invoke()
            }
        }
    }

    /** Subscriptions first, then one-time products; null when billing gives no answer. */
    suspend fun queryProductDetails(subIds: Array<String>, iapIds: Array<String>): List<IapProduct>? {
        fun params(ids: Array<String>, type: String) = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            })
            .build()
        val subs = subDetails(params(subIds, BillingClient.ProductType.SUBS)) as ProductDetailsResult
        val iaps = inAppDetails(params(iapIds, BillingClient.ProductType.INAPP)) as ProductDetailsResult
        // The method returns null only when both queries fail. If only one fails, its missing list
        // becomes empty through orEmpty, and the other's products are still returned.
        if (subs.billingResult.responseCode != BillingClient.BillingResponseCode.OK &&
            iaps.billingResult.responseCode != BillingClient.BillingResponseCode.OK
        ) {
            return null
        }
        return subs.productDetailsList.orEmpty().map { SubscriptionProduct.of(it) } +
            iaps.productDetailsList.orEmpty().map { IapProduct.of(it) }
    }

    /**
     * Follows the same order as queryProductDetails using the SKU API. The result is null only
     * when both lists are null, and one-time SKUs keep sku.price as their price.
     */
    suspend fun querySkuDetails(subIds: Array<String>, iapIds: Array<String>): List<IapProduct>? {
        val subs = billingClient.querySkuDetails(
            SkuDetailsParams.newBuilder().setSkusList(subIds.toList()).setType(BillingClient.SkuType.SUBS).build()
        )
        val iaps = billingClient.querySkuDetails(
            SkuDetailsParams.newBuilder().setSkusList(iapIds.toList()).setType(BillingClient.SkuType.INAPP).build()
        )
        if (subs.skuDetailsList == null && iaps.skuDetailsList == null) return null
        return subs.skuDetailsList.orEmpty().map { SubscriptionProduct.of(it) } +
            iaps.skuDetailsList.orEmpty().map { IapProduct(null, it, it.price) }
    }

    /** Opens the billing flow: a cancelled flow runs onCancel, an acknowledged purchase onSuccess. */
    fun launchPurchase(activity: Activity, product: IapProduct, onCancel: () -> Unit, onSuccess: () -> Unit) {
        // These overwrite callbacks from any earlier launch, and the listener and handlePurchase
        // read them later.
        onPurchaseCancel = onCancel
        onAcknowledgeSuccess = onSuccess
        val result = launchBillingFlow(activity, product)
        // The launch result is only logged; a flow that fails to open runs neither callback.
        Log.d("AppIAPManager", "launchPurchase: ${product.productId} code = ${result.responseCode}")
    }

    fun launchBillingFlow(activity: Activity, product: IapProduct): BillingResult {
        val builder = BillingFlowParams.newBuilder()
        val details = product.productDetails
        // Product details take priority over SKU details. A subscription with an offer token sends
        // it, and with neither details set the builder gets no product.
        if (details != null) {
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            (product as? SubscriptionProduct)?.offerToken?.let { paramsBuilder.setOfferToken(it) }
            builder.setProductDetailsParamsList(listOf(paramsBuilder.build()))
        } else {
            product.skuDetails?.let { builder.setSkuDetails(it) }
        }
        return billingClient.launchBillingFlow(activity, builder.build())
    }

    /** A product as the paywall shows it; a one-time product is one as it is. */
    open class IapProduct(val productDetails: ProductDetails?, val skuDetails: SkuDetails?, val price: String) {
        /**
         * Reads the product API id first, then the SKU id.
         */
        val productId: String?
            get() = productDetails?.productId ?: skuDetails?.sku

        companion object {
            fun of(details: ProductDetails) =
                IapProduct(details, null, details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty())
        }
    }

    /** One subscription; isActive is the same as isFreeTrialAvailable (the trial offer is on). */
    class SubscriptionProduct(
        productDetails: ProductDetails?,
        skuDetails: SkuDetails?,
        price: String,
        val isFreeTrialAvailable: Boolean,
        val freeTrialDurationString: String,
        val billingPeriod: String,
        val offerToken: String?
    ) : IapProduct(productDetails, skuDetails, price) {
        @JvmField
        val isActive: Boolean = isFreeTrialAvailable

        companion object {
            fun of(details: ProductDetails): SubscriptionProduct {
                val offers = details.subscriptionOfferDetails.orEmpty()
                // Prefers the first offer with a free phase (priceAmountMicros 0), otherwise takes
                // the first offer; no offers gives an empty price and periods and a null token.
                val trialOffer = offers.firstOrNull { offer ->
                    offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
                }
                val offer = trialOffer ?: offers.firstOrNull()
                val phases = offer?.pricingPhases?.pricingPhaseList.orEmpty()
                val trialPhase = phases.firstOrNull { it.priceAmountMicros == 0L }
                // The last phase is taken as the base price. For phases [free P1W, paid P1M] this
                // gives the paid phase's formatted price, a trial of P1W and a billing period of
                // P1M.
                val basePhase = phases.lastOrNull()
                return SubscriptionProduct(
                    details, null, basePhase?.formattedPrice.orEmpty(),
                    trialPhase != null, trialPhase?.billingPeriod.orEmpty(),
                    basePhase?.billingPeriod.orEmpty(), offer?.offerToken
                )
            }

            /**
             * A trial counts as available when freeTrialPeriod is non-empty; SKU subscriptions
             * carry no offer token.
             */
            fun of(sku: SkuDetails): SubscriptionProduct = SubscriptionProduct(
                null, sku, sku.price, sku.freeTrialPeriod.isNotEmpty(), sku.freeTrialPeriod,
                sku.subscriptionPeriod, null
            )
        }
    }
}
