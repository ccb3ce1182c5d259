// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): which skus a query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private final List<String> skusList;
    private final String skuType;

    private SkuDetailsParams(List<String> skusList, String skuType) {
        this.skusList = skusList;
        this.skuType = skuType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return skusList;
    }

    String getSkuType() {
        return skuType;
    }

    public static final class Builder {
        private List<String> skusList = new ArrayList<>();
        private String skuType;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, skuType);
        }
    }
}
