package b.c.a.a.d;

/**
 * Stand-in for MPAndroidChart (not served here): a value of a chart.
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
