// Stand-in for MPAndroidChart (not served here).
package b.c.a.a.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;

import b.c.a.a.d.g;
import b.c.a.a.f.b_2;
import b.c.a.a.k.c;

/**
 * The marker view, which holds its layout and is drawn by the chart over
 * the highlighted value.
 */
public class h extends RelativeLayout {
    public LineChart chart;

    public h(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Lays the marker out again for the entry it shows. */
    public void a(g entry, b_2 highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public c getOffset() {
        return new c(0, 0);
    }

    public void setChartView(LineChart chart) {
        this.chart = chart;
    }
}
