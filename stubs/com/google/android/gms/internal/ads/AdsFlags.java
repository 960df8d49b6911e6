// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The settings of the ads service; INITIALIZATION_AVAILABLE is off.
 */
public class AdsFlags {
    public static final Flag<Boolean> INITIALIZATION_AVAILABLE = new Flag<>(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
