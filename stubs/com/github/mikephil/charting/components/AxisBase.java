// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.components;

/**
 * The settings of one axis, kept as given.
 */
public class AxisBase extends ComponentBase {
    /** Draws the axis line. */
    public boolean drawAxisLine = true;
    /** Draws the labels. */
    public boolean drawLabels = true;
    /** Draws the grid lines. */
    public boolean drawGridLines = true;
    /** The minimum is set by hand. */
    public boolean customAxisMin;
    /** The maximum. */
    public float axisMaximum;
    /** The minimum. */
    public float axisMinimum;
    /** The range from minimum to maximum. */
    public float axisRange;
}
