// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

/**
 * Reads the settings of the ads service.
 */
public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Flags flags = new Flags();

    public static class Flags {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
