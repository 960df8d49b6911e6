// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The entries of one line and how it is drawn.
 */
public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    /**
     * The default is blue here. MPAndroidChart's data sets start with another colour.
     */
    public int color = Color.BLUE;
    /** Draws a circle at each entry. */
    public boolean drawCircles = true;
    /** Draws the values. */
    public boolean drawValues = true;
    /** Highlights a value on tap. */
    public boolean highlightEnabled = true;
    /** The highlight colour. */
    public int highLightColor = Color.GRAY;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }
}
