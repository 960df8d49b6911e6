// Stand-in for MPAndroidChart (not served here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A line chart that keeps its data, highlight and marker, draws each data set as a plain line, or
 * its no-data text, and highlights the value under a finger that touches or drags.
 */
public class LineChart extends View {
    /** The highlighted values, null when none. */
    public Highlight[] indicesToHighlight;
    /** Whether a tap highlights a value. */
    public boolean highlightPerTapEnabled = true;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean doubleTapToZoomEnabled = true;
    public boolean pinchZoom;
    public Object highlighter;
    public Highlight lastHighlighted;
    public LineData data;
    public MarkerView marker;
    public String noDataText = "No chart data available.";
    public OnChartValueSelectedListener listener;
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final XAxis xAxis = new XAxis();
    public final ComponentBase description = new ComponentBase();
    public final ComponentBase legend = new ComponentBase();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        indicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setHighlighter(Object highlighter) {
        // The highlighter is only stored and a touch never uses it, unlike MPAndroidChart, which
        // uses its highlighter to find the entry under the finger.
        this.highlighter = highlighter;
    }

    /** Tells the chart that its data changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Moves the view to the given x value. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // Only redraws: the value and axis arguments are ignored and the view never scrolls,
        // unlike MPAndroidChart, which moves the visible window to the given values.
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * The drag, scale, double-tap zoom and pinch flags are only stored, since this stub never
     * drags or zooms.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Highlights the value at the highlight's x in its data set and shows the marker for it, or
     * clears both when highlight is null or matches no value.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight != null && data != null && data.getDataSetByIndex(highlight.dataSetIndex) != null) {
            for (Entry e : data.dataSets.get(highlight.dataSetIndex).entries) {
                if (e.x == highlight.x) {
                    entry = e;
                }
            }
        }
        if (entry == null) {
            indicesToHighlight = null;
            if (callListener && listener != null) {
                listener.onNothingSelected();
            }
        } else {
            indicesToHighlight = new Highlight[]{highlight};
            if (marker != null) {
                marker.refreshContent(entry, highlight);
            }
            if (callListener && listener != null) {
                listener.onValueSelected(entry, highlight);
            }
        }
        setLastHighlighted(highlight);
        invalidate();
    }

    /** Clears the data. */
    public void clear() {
        data = null;
        indicesToHighlight = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) {
            return false;
        }
        if (highlightPerTapEnabled && event.getAction() != MotionEvent.ACTION_UP) {
            int count = data.dataSets.get(0).getEntryCount();
            highlightValue(new Highlight(Math.round(event.getX() / getWidth() * (count - 1)), 0), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the lines and the marker are drawn here. Axes, grid lines, labels, legend,
        // description, circles and values are never drawn, whatever their settings, unlike
        // MPAndroidChart.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        float span = data.yMax - data.yMin == 0 ? 1 : data.yMax - data.yMin;
        for (LineDataSet set : data.dataSets) {
            paint.setColor(set.color);
            int n = set.entries.size();
            for (int k = 1; k < n; k++) {
                canvas.drawLine(xOf(k - 1, n), yOf(set.entries.get(k - 1).getY(), span), xOf(k, n),
                        yOf(set.entries.get(k).getY(), span), paint);
            }
            if (indicesToHighlight != null && marker != null && indicesToHighlight[0].dataSetIndex == data.dataSets.indexOf(set)) {
                int k = (int) indicesToHighlight[0].x;
                if (k >= 0 && k < n) {
                    MPPointF offset = marker.getOffset();
                    canvas.save();
                    canvas.translate(xOf(k, n) + offset.x, yOf(set.entries.get(k).getY(), span) + offset.y);
                    marker.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }

    private float xOf(int index, int count) {
        // Entries are spaced evenly by their index, and their x values are ignored, whereas
        // MPAndroidChart places each entry by its x value.
        return count < 2 ? 0 : getWidth() * index / (float) (count - 1);
    }

    private float yOf(float value, float span) {
        return getHeight() - (value - data.yMin) / span * getHeight();
    }
}
