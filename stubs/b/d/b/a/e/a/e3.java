// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

/**
 * A setting of the ads service and its value.
 */
public class e3<T> {
    public final T value;

    public e3(T value) {
        this.value = value;
    }
}
