// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.utils;

/**
 * A point.
 */
public class MPPointF {
    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
