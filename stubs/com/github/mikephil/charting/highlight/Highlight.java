// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.highlight;

/**
 * The value at x in one data set.
 */
public class Highlight {
    public final float x;
    public final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}
