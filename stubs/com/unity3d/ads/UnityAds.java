// Stand-in for Unity Ads 3.x (com.unity3d.ads). A game gets Unity's two default placements, "video"
// and "rewardedVideo"; initializing empties them and fills them a second later on the main thread,
// and a shown placement is used up until the next initialize fills it again.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    /** How long a load takes, as if the ad came over the network. */
    static final long LOAD_MILLIS = 1000;

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
    }

    private static final List<String> PLACEMENTS = Arrays.asList("video", "rewardedVideo");
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, final IUnityAdsListener adsListener,
                                  boolean testMode) {
        listener = adsListener;
        ready.clear();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (String placementId : PLACEMENTS) {
                    ready.add(placementId);
                    adsListener.onUnityAdsReady(placementId);
                }
            }
        }, LOAD_MILLIS);
    }

    /** Forgets the listener if it is the one that hears the ads. */
    public static void removeListener(IUnityAdsListener adsListener) {
        if (listener == adsListener) {
            listener = null;
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Plays a blank ad at once and tells the last initialized listener that it ran to its end. */
    public static void show(Activity activity, String placementId) {
        if (listener == null || !ready.remove(placementId)) {
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
