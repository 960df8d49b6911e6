package b.c.a.a.f;

/**
 * Stand-in for MPAndroidChart (not served here): which value is highlighted.
 */
public class b_2 {
    public final float x;
    public final int dataSetIndex;

    public b_2(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}
