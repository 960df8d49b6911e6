// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.a;

/**
 * The size of a banner in dp.
 */
public class f {
    /** The standard banner. */
    public static final f a = new f(320, 50);
    /** No valid size. */
    public static final f i = new f(0, 0);

    public final int width;
    public final int height;
    /** The size was worked out for the screen. */
    public boolean n;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
