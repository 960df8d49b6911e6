// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.components;

/**
 * A part of the chart that can be turned off.
 */
public class ComponentBase {
    /** Whether the part is shown. */
    public boolean enabled = true;
}
