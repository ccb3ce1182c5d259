// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): which skus a query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList) {
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return skusList;
    }

    public static final class Builder {
        private List<String> skusList = new ArrayList<>();

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        /** Every sku here is an in-app product, so the type changes nothing. */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList);
        }
    }
}
