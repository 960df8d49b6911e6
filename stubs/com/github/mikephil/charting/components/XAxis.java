package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served here): the x axis.
 */
public class XAxis extends AxisBase {
    /** Keeps the first and last labels inside the chart. */
    public boolean D;
}
