// Stand-in for the Play Billing Library 1.x (com.android.billingclient.api): the end of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
