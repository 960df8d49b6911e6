// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.a;

/**
 * The listener of an ad view's events.
 */
public abstract class c {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad was opened. */
    public void c() {
    }

    /** The ad failed to load. */
    public void d(k loadAdError) {
    }

    /** The ad was loaded. */
    public void g() {
    }
}
