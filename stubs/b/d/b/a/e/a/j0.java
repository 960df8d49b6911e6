// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

/**
 * Reads the settings of the ads service.
 */
public class j0 {
    public static final j0 a = new j0();
    public final Flags d = new Flags();

    public static class Flags {
        public <T> T a(e3<T> flag) {
            return flag.value;
        }
    }
}
