// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a full-screen ad for an ad unit. The
// app only loads it and never shows it, so nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
