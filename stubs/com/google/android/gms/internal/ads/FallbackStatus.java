// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

/**
 * The fallback status used when initialization is not available.
 */
public class FallbackStatus {
    public final MobileAdsSettingManager manager;

    public FallbackStatus(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
