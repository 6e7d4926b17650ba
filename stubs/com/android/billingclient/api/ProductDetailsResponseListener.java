/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Billing is always unavailable: nothing is sold and nothing is ever bought or owned.
 */
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
