package app.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.lanrorio.bitcoinminingcalculator.R;

import b.c.a.a.c.h;
import b.c.a.a.d.d;
import b.c.a.a.d.g;
import b.c.a.a.f.b_2;
import b.c.a.a.k.c;

/**
 * Tooltips for the chart that are used to show information about given data points
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends h
{

    public final TextView contentView;

    public ChartMarkerView(Context context, int layoutResource)
    {
        super(context, layoutResource);

        this.contentView = (TextView) findViewById(R.id.tvContent);
    }

    // updates the label for the highlighted entry
    @SuppressLint("SetTextI18n")
    @Override
    public void a(g e, b_2 highlight)
    {
        float value = 0;

        // Entries of type d are always shown as 0, whatever value they carry.
        if (e instanceof d)
            value = 0;
        else
            value = e.f();

        contentView.setText(String.valueOf(value));

        // The superclass call comes after the text is set, so it runs with the new label.
        super.a(e, highlight);
    }

    // offset that centres the popup above the point
    @Override
    public c getOffset()
    {
        // A shift of minus half the width and minus the full height puts the popup centred above
        // the point; a 100x40 view gives (-50, -40).
        return new c(-(getWidth() / 2), -getHeight());
    }
}
