// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): a rewarded video. A load
// completes a second later on the main thread and the listener hears onRewardedVideoAdLoaded.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** How long a load takes, as if the ad came over the network. */
    static final long LOAD_MILLIS = 1000;

    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        }, LOAD_MILLIS);
    }
}
