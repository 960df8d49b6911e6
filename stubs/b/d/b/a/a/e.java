// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.a;

/**
 * An ad request.
 */
public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
