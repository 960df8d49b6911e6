/*
 * Holds the ticker screen's root, chart and four range chips in final fields; TickerFragment
 * builds it after checking that each view exists, and PriceChartCallback reads the chart and chips
 * through it.
 */
package app.calculator.databinding;

import android.widget.LinearLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;

/**
 * Holds the views of fragment_ticker that its screen looks up.
 */
public final class FragmentTickerBinding {
    public final LinearLayout rootView;
    public final LineChart chart;
    public final Chip chip30m;
    public final Chip chip1h;
    public final Chip chip12h;
    public final Chip chip15d;

    public FragmentTickerBinding(LinearLayout rootView,
            LineChart chart,
            Chip chip30m,
            Chip chip1h,
            Chip chip12h,
            Chip chip15d) {
        this.rootView = rootView;
        this.chart = chart;
        // The four chips share a type, so only their argument order keeps them apart.
        this.chip30m = chip30m;
        this.chip1h = chip1h;
        this.chip12h = chip12h;
        this.chip15d = chip15d;
    }
}
