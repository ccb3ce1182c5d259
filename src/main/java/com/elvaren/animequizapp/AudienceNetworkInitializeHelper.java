package com.elvaren.animequizapp;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Sets up the Audience Network SDK once for the process, so every screen's Facebook ads find it
 * ready.
 */
public class AudienceNetworkInitializeHelper {
    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
