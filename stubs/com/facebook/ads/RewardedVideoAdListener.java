// Stand-in for the Audience Network SDK (com.facebook.ads): callbacks of a rewarded video.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
