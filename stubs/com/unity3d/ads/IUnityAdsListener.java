// Stand-in for Unity Ads 3.x (com.unity3d.ads): the callbacks of the SDK.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
