// Stand-in for the Audience Network SDK (com.facebook.ads): a banner, a real View of the size's
// height that stays blank.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
