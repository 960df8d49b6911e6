// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.ads;

/**
 * Why an ad failed to load.
 */
public class LoadAdError {
}
