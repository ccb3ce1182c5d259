// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): the answer to a sku query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
