/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here
 * serves. Billing is always unavailable: nothing is sold and nothing is ever bought or owned.
 */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    String productType;

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String productType) { params.productType = productType; return this; }

        public QueryPurchasesParams build() { return params; }
    }
}
