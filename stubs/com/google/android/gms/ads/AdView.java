// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.AdManager;

/**
 * An empty banner view that keeps its settings.
 */
public class AdView extends FrameLayout {
    public final AdManager adManager = new AdManager();
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A second call does not throw here, unlike in Google Mobile Ads.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Asks for an ad: none is ever loaded. */
    public void loadAd(AdRequest request) {
    }
}
