// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

/**
 * An entry of another chart kind.
 */
public class CandleEntry extends Entry {
    /**
     * MPAndroidChart's CandleEntry takes high, low, open and close instead.
     */
    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
