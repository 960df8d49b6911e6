// Stand-in for MPAndroidChart (not served here).
package b.c.a.a.f;

/**
 * Which value is highlighted.
 */
public class b_2 {
    public final float x;
    public final int dataSetIndex;

    public b_2(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}
