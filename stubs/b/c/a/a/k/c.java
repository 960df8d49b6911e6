// Stand-in for MPAndroidChart (not served here).
package b.c.a.a.k;

/**
 * A point.
 */
public class c {
    public final float x;
    public final float y;

    public c(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
