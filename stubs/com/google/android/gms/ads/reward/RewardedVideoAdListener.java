// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): rewarded video callbacks.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();

    /**
     * Never called by this stub's RewardedVideoAd, whose loads always succeed; the real SDK calls
     * it when a load fails.
     */
    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
