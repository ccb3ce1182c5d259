// Stand-in for the Audience Network SDK (com.facebook.ads): what the interstitial and the rewarded
// video share. A load completes a second later on the main thread; a shown ad is used up until the
// next load.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class LoadableAd<L extends AdListener> implements Ad {
    /** How long a load takes, as if the ad came over the network. */
    static final long LOAD_MILLIS = 1000;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;
    protected L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(LoadableAd.this);
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Plays a blank ad at once; returns false when nothing is loaded. */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onLoggingImpression(this);
            played();
        }
        return true;
    }

    /** Tells the listener what the SDK tells when a shown ad has run to its end. */
    abstract void played();

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
