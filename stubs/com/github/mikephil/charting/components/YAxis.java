// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.components;

/**
 * A y axis.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
