// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import b.c.a.a.g.b.d;

/**
 * The data sets of a line chart and the range of their values.
 */
public class LineData {
    /** The data sets. */
    public final List<LineDataSet> i = new ArrayList<>();
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    /** The data set at index, or null when there is none. */
    public d d(int index) {
        return index >= 0 && index < i.size() ? i.get(index) : null;
    }

    /** Takes the values of set into the range. */
    public void c(LineDataSet set) {
        for (Entry entry : set.entries) {
            yMin = Math.min(yMin, entry.f());
            yMax = Math.max(yMax, entry.f());
        }
    }

    /** Adds entry to the data set at index. */
    public void a(Entry entry, int index) {
        i.get(index).entries.add(entry);
        yMin = Math.min(yMin, entry.f());
        yMax = Math.max(yMax, entry.f());
    }

    /** Works out the range again after a change. */
    public void b() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : i) {
            c(set);
        }
    }

    /** The number of entries of all data sets. */
    public int f() {
        int count = 0;
        for (LineDataSet set : i) {
            count += set.z();
        }
        return count;
    }
}
