// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.components;

/**
 * The settings of one axis, kept as given.
 */
public class AxisBase extends ComponentBase {
    /** Draws the axis line. */
    public boolean q = true;
    /** Draws the labels. */
    public boolean r = true;
    /** Draws the grid lines. */
    public boolean s = true;
    /** The minimum is set by hand. */
    public boolean x;
    /** The maximum. */
    public float y;
    /** The minimum. */
    public float z;
    /** The range from minimum to maximum. */
    public float A;
}
