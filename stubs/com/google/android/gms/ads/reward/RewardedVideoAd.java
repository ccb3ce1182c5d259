// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): a rewarded video. A load
// completes a second later on the main thread and the listener hears onRewardedVideoAdLoaded;
// show() plays a blank video at once, grants its reward, and uses the ad up until the next load.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** How long a load takes, as if the ad came over the network. */
    static final long LOAD_MILLIS = 1000;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || listener == null) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }

    /** Drops the listener and any loaded ad, so a load still under way tells nobody. */
    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
