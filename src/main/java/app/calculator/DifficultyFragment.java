/*
 * Shows a line chart of difficulty values, setting up the chart's binding, marker and axes when
 * its view is created. After setup the view asks TickerApi to fetch chart data, handing the
 * fragment to a ChartDataCallback, and attaches a TouchRefreshListener to the chart. addDataPoint
 * appends one value at a time to the first data set, creating the data and the set on first use,
 * so onCreateView must have run and set binding first. Two helpers turn Unix seconds into a Date
 * and seconds into minutes-and-seconds text.
 */
package app.calculator;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.databinding.DifficultyBinding;

import com.lanrorio.bitcoinminingcalculator.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Date;

public class DifficultyFragment extends Fragment implements OnChartValueSelectedListener {

    public DifficultyBinding binding;
    public ArrayList<BlockRecord> items;

    /**
     * Clears any highlight, adds the value at the next x index of the first data set and scrolls
     * so the newest points stay in view.
     */
    public static void addDataPoint(DifficultyFragment frag, float value) {
        LineChart chart = frag.binding.difficultyChart;
        chart.indicesToHighlight = null;
        chart.setLastHighlighted(null);
        chart.invalidate();

        LineData data = frag.binding.difficultyChart.getData();

        if (data == null) {
            data = new LineData();
            frag.binding.difficultyChart.setData(data);
        }

        // Created only on the first call; later calls reuse the set at index 0, so every point
        // lands in one series.
        if (data.getDataSetByIndex(0) == null) {
            LineDataSet set = new LineDataSet(null, "BTC");
            set.setColor(-16746548);
            if (!frag.binding.difficultyChart.highlightPerTapEnabled) {
                frag.binding.difficultyChart.setHighlighter(null);
            }
            set.drawCircles = false;
            set.drawValues = false;
            set.highlightEnabled = false;
            set.highLightColor = Color.GREEN;

            data.calcMinMax(set);
            data.dataSets.add(set);
        }

        ILineDataSet dataSet = data.getDataSetByIndex(0);
        // The x value is the set's current entry count, so points take x = 0, 1, 2 and so on in
        // the order they are added.
        Entry entry = new Entry(dataSet.getEntryCount(), value);
        data.addEntry(entry, 0);
        // The data recomputes its bounds first, and the chart then recalculates its layout from
        // them before redrawing.
        data.notifyDataChanged();
        frag.binding.difficultyChart.notifyDataSetChanged();

        // Moves the left edge to seven entries before the end, so with 20 entries the view starts
        // at x = 13; with fewer than seven entries the target is negative.
        frag.binding.difficultyChart.moveViewTo(data.getEntryCount() - 7, 50, YAxis.AxisDependency.LEFT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.difficulty, container, false);
        // i tracks the ID being looked up, so the exception at the end names the first view that
        // is missing.
        int i = R.id.difficultyChart;
        LineChart chart = root.findViewById(R.id.difficultyChart);
        if (chart != null) {
            i = R.id.recyclerView;
            RecyclerView recycler = root.findViewById(R.id.recyclerView);
            if (recycler != null) {

                binding = new DifficultyBinding((LinearLayout) root, chart, recycler);


                // The marker view is given the chart it belongs to before being set as that
                // chart's marker.
                ChartMarkerView markerView = new ChartMarkerView(this.getContext(), R.layout.custom_marker_view);
                markerView.setChartView(chart);
                chart.setMarker(markerView);
                chart.invalidate();

                chart.getAxisLeft().drawGridLines = false;
                chart.getAxisRight().drawGridLines = false;
                chart.setOnChartValueSelectedListener(this);
                chart.getDescription().enabled = false;
                chart.getLegend().enabled = false;
                // Dragging is enabled while scaling, double-tap zoom and pinch zoom are disabled,
                // so the user can pan the chart but not zoom it.
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
                chart.setScaleEnabled(false);
                chart.setDoubleTapToZoomEnabled(false);
                chart.setPinchZoom(false);

                XAxis xl = chart.getXAxis();
                xl.drawAxisLine = false;
                xl.avoidFirstLastClipping = true;
                xl.enabled = true;
                xl.drawGridLines = false;
                xl.enabled = false;
                AxisBase leftAxis = chart.getAxisLeft();
                // The left axis is pinned to start at zero, and axisRange is recomputed from the
                // current maximum because the minimum field was set directly rather than through a
                // setter.
                leftAxis.customAxisMin = true;
                leftAxis.axisMinimum = 0f;
                leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);
                leftAxis.drawAxisLine = true;
                leftAxis.drawLabels = true;
                AxisBase rightAxis = chart.getAxisRight();
                rightAxis.enabled = false;

                // Text the chart shows until its first data arrives.
                this.binding.difficultyChart.setNoDataText("Loading...");

                TickerApi ticker = TickerApi.getInstance(this.getContext());
                // The response is handled by ChartDataCallback, which receives this fragment.
                ticker.fetch("https://api.hashstats.example/difficulty", new ChartDataCallback(this));

                this.binding.difficultyChart.setOnTouchListener(new TouchRefreshListener(this));

                return root;
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: "
                .concat(name));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Converts Unix seconds to the milliseconds Date expects, so 1 becomes 1000 ms after the
     * epoch.
     */
    public Date convert_at_to_date(long unixSeconds) {
        return new Date(unixSeconds * 1000);
    }

    /**
     * Seconds as minutes and seconds, for example 585 gives "9m 45s".
     */
    public String differentMinutesAndSeconds(long seconds) {
        return (seconds / 60) + "m " + (seconds % 60) + "s";
    }
}
