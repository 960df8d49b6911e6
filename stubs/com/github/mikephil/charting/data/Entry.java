// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

import b.c.a.a.d.g;

/**
 * One point of a data set.
 */
public class Entry extends g {
    public final float x;

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }
}
