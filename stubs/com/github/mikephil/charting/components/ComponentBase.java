package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served here): a part of the chart that can be turned off.
 */
public class ComponentBase {
    /** Whether the part is shown. */
    public boolean a = true;
}
