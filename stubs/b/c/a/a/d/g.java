// Stand-in for MPAndroidChart (not served here).
package b.c.a.a.d;

/**
 * A value of a chart.
 */
public class g {
    public final float y;

    public g(float y) {
        this.y = y;
    }

    public float f() {
        return y;
    }
}
