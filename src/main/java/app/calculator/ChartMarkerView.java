package app.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lanrorio.bitcoinminingcalculator.R;

/**
 * Tooltips for the chart that are used to show information about given data points
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView
{

    public final TextView contentView;

    public ChartMarkerView(Context context, int layoutResource)
    {
        super(context, layoutResource);

        this.contentView = findViewById(R.id.tvContent);
    }

    // updates the label for the highlighted entry
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {
        float value = 0;

        // Candle entries are always shown as 0, whatever value they carry.
        if (e instanceof CandleEntry)
            value = 0;
        else
            value = e.getY();

        contentView.setText(String.valueOf(value));

        // The superclass call comes after the text is set, so it runs with the new label.
        super.refreshContent(e, highlight);
    }

    // offset that centres the popup above the point
    @Override
    public MPPointF getOffset()
    {
        // A shift of minus half the width and minus the full height puts the popup centred above
        // the point; a 100x40 view gives (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
