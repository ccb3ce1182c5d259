// Stand-in for the Audience Network SDK (com.facebook.ads): the process-wide set-up. No network is
// reached; initializing only marks the SDK ready for the app.
package com.facebook.ads;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AudienceNetworkAds {
    private static final Set<Context> initialized = Collections.newSetFromMap(new WeakHashMap<Context, Boolean>());

    public static void initialize(Context context) {
        initialized.add(context.getApplicationContext());
    }

    public static boolean isInitialized(Context context) {
        return initialized.contains(context.getApplicationContext());
    }

    /** The SDK shows its ads in a process of its own, named after the app's with an ":adnw" tail. */
    public static boolean isInAdsProcess(Context context) {
        String name = Application.getProcessName();
        return name != null && name.endsWith(":adnw");
    }
}
