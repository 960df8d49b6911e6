// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.components;

/**
 * The x axis.
 */
public class XAxis extends AxisBase {
    /** Keeps the first and last labels inside the chart. */
    public boolean avoidFirstLastClipping;
}
