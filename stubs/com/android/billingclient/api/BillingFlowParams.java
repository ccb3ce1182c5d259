// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): what a purchase flow sells.
package com.android.billingclient.api;

public class BillingFlowParams {
    /**
     * Stored but never read; the real class exposes its values through getters.
     */
    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
