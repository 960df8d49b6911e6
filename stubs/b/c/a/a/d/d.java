// Stand-in for MPAndroidChart (not served here).
package b.c.a.a.d;

import com.github.mikephil.charting.data.Entry;

/**
 * An entry of another chart kind.
 */
public class d extends Entry {
    public d(float x, float y) {
        super(x, y);
    }
}
