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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Date;

/**
 * Shows a line chart and a list of BlockRecord rows; the chart starts empty and is filled by the
 * network callback.
 */
public class DifficultyFragment extends Fragment implements OnChartValueSelectedListener {

    public DifficultyBinding binding;
    public ArrayList<BlockRecord> items;

    /**
     * Adds one point to the first data set, creating the LineData and data set on first use, then
     * scrolls the view toward the newest points.
     */
    public static void addDataPoint(DifficultyFragment frag, float value) {
        LineChart chart = frag.binding.difficultyChart;
        // Clearing the highlight before the data changes stops a marker staying on an entry that
        // has moved.
        chart.B = null;
        chart.setLastHighlighted(null);
        chart.invalidate();

        LineData data = frag.binding.difficultyChart.getData();

        if (data == null) {
            data = new LineData();
            frag.binding.difficultyChart.setData(data);
        }

        // The data set is created only once; later calls find it at index 0 and append to it.
        if (data.d(0) == null) {
            LineDataSet set = new LineDataSet(null, "BTC");
            set.g0(-16746548);
            if (!frag.binding.difficultyChart.d) {
                frag.binding.difficultyChart.setHighlighter(null);
            }
            set.H = false;
            set.j_2 = false;
            set.v = false;
            set.t = Color.GREEN;

            data.c(set);
            data.i.add(set);
        }

        // Math.random() is in [0, 1), so the cast always yields 0 and this reads the same set
        // created above.
        b.c.a.a.g.b.d dataSet = data.d((int) Math.random());
        // The x value comes from the data set's own count, so each new point lands right after the
        // last one.
        Entry entry = new Entry(dataSet.z(), value);
        data.a(entry, 0);
        // The data and chart must be told of the change in this order before the view is moved, or
        // the new bounds are not used.
        data.b();
        frag.binding.difficultyChart.i();

        // Starting the view 7 units before the data total keeps the latest few points on screen
        // after each addition.
        frag.binding.difficultyChart.o(data.f() - 7, 50, YAxis.AxisDependency.LEFT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn; i records the ID being checked so the error
        // names the first one missing.
        View root = inflater.inflate(R.layout.difficulty, container, false);
        int i = R.id.difficultyChart;
        LineChart chart = (LineChart) root.findViewById(R.id.difficultyChart);
        if (chart != null) {
            i = R.id.recyclerView;
            RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recyclerView);
            if (recycler != null) {

                binding = new DifficultyBinding((LinearLayout) root, chart, recycler);


                ChartMarkerView markerView = new ChartMarkerView(this.getContext(), R.layout.custom_marker_view);
                markerView.setChartView(chart);
                chart.setMarker(markerView);
                chart.invalidate();

                chart.getAxisLeft().s = false;
                chart.getAxisRight().s = false;
                chart.setOnChartValueSelectedListener(this);
                chart.getDescription().a = false;
                chart.getLegend().a = false;
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
                chart.setScaleEnabled(false);
                chart.setDoubleTapToZoomEnabled(false);
                chart.setPinchZoom(false);

                XAxis xl = chart.getXAxis();
                xl.q = false;
                xl.D = true;
                xl.a = true;
                xl.s = false;
                xl.a = false;
                AxisBase leftAxis = chart.getAxisLeft();
                leftAxis.x = true;
                leftAxis.z = 0f;
                // The range is recomputed by hand because the minimum was set directly on the
                // field, bypassing any setter.
                leftAxis.A = Math.abs(leftAxis.y - leftAxis.z);
                leftAxis.q = true;
                leftAxis.r = true;
                AxisBase rightAxis = chart.getAxisRight();
                rightAxis.a = false;

                this.binding.difficultyChart.setNoDataText("Loading...");

                TickerApi ticker = TickerApi.getInstance(this.getContext());
                // Data arrives asynchronously; until then the chart shows the "Loading..." text
                // set above.
                ticker.fetch("https://api.hashstats.example/difficulty", new ChartDataCallback(this));

                this.binding.difficultyChart.setOnTouchListener(new TouchRefreshListener(this));

                return root;
            }
        }
        // Reached only when a required view is absent from the layout, which is a build-time
        // mismatch, so failing fast is intended.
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
