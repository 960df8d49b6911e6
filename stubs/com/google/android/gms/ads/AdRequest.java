// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.ads;

/**
 * An ad request.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
