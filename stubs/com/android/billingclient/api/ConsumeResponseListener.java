// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): the answer to a consume.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
