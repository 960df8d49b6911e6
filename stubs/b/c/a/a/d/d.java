package b.c.a.a.d;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart (not served here): an entry of another chart kind.
 */
public class d extends Entry {
    public d(float x, float y) {
        super(x, y);
    }
}
