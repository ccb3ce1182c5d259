// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK entry point. The rewarded
// video is one instance per context, as in the SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

public class MobileAds {
    private static final Map<Context, RewardedVideoAd> rewardedVideoAds = new WeakHashMap<>();

    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewardedVideoAds.get(context);
        if (ad == null) {
            ad = new RewardedVideoAd();
            rewardedVideoAds.put(context, ad);
        }
        return ad;
    }
}
