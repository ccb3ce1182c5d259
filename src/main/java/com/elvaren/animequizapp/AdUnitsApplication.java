package com.elvaren.animequizapp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Application.onCreate runs once per process before any activity, so the ads SDK is set up before
 * any screen can show an ad.
 */
public class AdUnitsApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();

    // Skip initialization inside the Audience Network ads process
    if (!AudienceNetworkAds.isInAdsProcess(this)) {
        AudienceNetworkInitializeHelper.initialize(this);
    }
  }
}
