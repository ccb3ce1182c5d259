// Stand-in for the Audience Network SDK (com.facebook.ads): a rewarded video for a placement id.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends LoadableAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    void played() {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
