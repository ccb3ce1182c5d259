// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): a bought product. The stand-in's
// flows never make one; only test code does.
package com.android.billingclient.api;

public class Purchase {
    private final String sku;
    private final String purchaseToken;

    public Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
