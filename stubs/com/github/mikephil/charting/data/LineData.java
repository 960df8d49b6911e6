// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The data sets of a line chart and the range of their values.
 */
public class LineData {
    /** The data sets. */
    public final List<LineDataSet> dataSets = new ArrayList<>();
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    /** The data set at index, or null when there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** Takes the values of set into the range. */
    public void calcMinMax(LineDataSet set) {
        for (Entry entry : set.entries) {
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
    }

    /** Adds entry to the data set at index. */
    public void addEntry(Entry entry, int index) {
        // An index out of range throws here. MPAndroidChart's LineData logs an error and adds
        // nothing.
        dataSets.get(index).entries.add(entry);
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
    }

    /** Works out the range again after a change. */
    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            calcMinMax(set);
        }
    }

    /** The number of entries of all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
