// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

/**
 * The fallback status used when initialization is not available.
 */
public class h2 {
    public final i2 manager;

    public h2(i2 manager) {
        this.manager = manager;
    }
}
