// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.ads;

/**
 * The listener of an ad view's events.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
