// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.c;

/**
 * A wrapped object handed to the ads service.
 */
public class b_2 {
    public final Object object;

    public b_2(Object object) {
        this.object = object;
    }
}
