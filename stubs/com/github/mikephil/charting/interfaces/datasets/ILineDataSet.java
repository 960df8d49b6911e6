// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set.
 */
public interface ILineDataSet {
    /** The number of entries. */
    int getEntryCount();
}
