// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

/**
 * One point of a data set.
 */
public class Entry {
    /**
     * These are final here. MPAndroidChart's Entry lets x and y be set.
     */
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
