// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The ads service's set-up of its web view.
 */
public class WebViewSetup {
    public static WebViewSetup instance;

    public void setUp(Context context, Object settings) {
    }
}
