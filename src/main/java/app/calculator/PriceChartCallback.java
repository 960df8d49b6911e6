/*
 * Builds a single line data set from a JSON array of points and labels it with the stored
 * currency, defaulting to USD. It then sets that data on the fragment's chart and redraws it. The
 * chips are enabled again after a success, a parse failure or a request error alike.
 */
package app.calculator;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Plots the price points of one range, oldest first, into the price chart, then enables the
 * range chips again.
 */
public class PriceChartCallback implements ResponseListener {
    public final TickerFragment fragment;

    public PriceChartCallback(TickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONArray points = new JSONArray(response);
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < points.length(); i++) {
                // Each point must itself be an array whose element at index 1 is narrowed to
                // float; element 0 is never read, and x is the point's position, so points are
                // spaced evenly.
                entries.add(new Entry(i, (float) points.getJSONArray(i).getDouble(1)));
            }
            LineData data = new LineData();
            data.dataSets.add(new LineDataSet(entries, fragment.prefs.getString("CURRENCY", "USD")));
            fragment.binding.chart.setData(data);
            fragment.binding.chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try so that a malformed answer still enables the chips again; without
        // it they would stay disabled after a bad response.
        enableChips();
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
        enableChips();
    }

    public void enableChips() {
        fragment.binding.chip30m.setEnabled(true);
        fragment.binding.chip1h.setEnabled(true);
        fragment.binding.chip12h.setEnabled(true);
        fragment.binding.chip15d.setEnabled(true);
    }
}
