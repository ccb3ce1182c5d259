// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): a product on sale.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
