// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.highlight;

import b.c.a.a.f.b_2;

/**
 * The value at x in one data set.
 */
public class Highlight extends b_2 {
    public Highlight(float x, int dataSetIndex) {
        super(x, dataSetIndex);
    }
}
