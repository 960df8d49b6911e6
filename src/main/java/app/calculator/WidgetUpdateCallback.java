package app.calculator;

import android.widget.RemoteViews;

import com.lanrorio.bitcoinminingcalculator.PriceWidget;

/**
 * Single shared instance; onDone only reads the widget's RemoteViews and changes nothing.
 */
public final class WidgetUpdateCallback implements DoneListener {
    public static final WidgetUpdateCallback INSTANCE = new WidgetUpdateCallback();

    @Override
    public final void onDone() {
        RemoteViews remoteViews = PriceWidget.remoteViews;
    }
}
