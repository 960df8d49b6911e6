// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

/**
 * The ad behind an ad view; remoteAd stays null, as no ad is ever loaded.
 */
public class AdManager {
    public RemoteAd remoteAd;
}
