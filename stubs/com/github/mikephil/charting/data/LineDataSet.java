// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import b.c.a.a.g.b.d;

/**
 * The entries of one line and how it is drawn.
 */
public class LineDataSet implements d {
    public final List<Entry> entries;
    public final String label;
    public int color = Color.BLUE;
    /** Draws a circle at each entry. */
    public boolean H = true;
    /** Draws the values. */
    public boolean j_2 = true;
    /** Highlights a value on tap. */
    public boolean v = true;
    /** The highlight colour. */
    public int t = Color.GRAY;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void g0(int color) {
        this.color = color;
    }

    @Override
    public int z() {
        return entries.size();
    }
}
