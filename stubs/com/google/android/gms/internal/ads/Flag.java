// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

/**
 * A setting of the ads service and its value.
 */
public class Flag<T> {
    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
