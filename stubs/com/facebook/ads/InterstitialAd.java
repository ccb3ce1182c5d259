// Stand-in for the Audience Network SDK (com.facebook.ads): a full-screen ad for a placement id.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    void played() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
