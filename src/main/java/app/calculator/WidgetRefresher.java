package app.calculator;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.lanrorio.bitcoinminingcalculator.PriceWidget;

/**
 * Once a new price is stored, shows it on every placed price widget, then hands on.
 */
public final class WidgetRefresher implements DoneListener {
    public final Context context;
    public final DoneListener listener;

    public WidgetRefresher(Context context, DoneListener listener) {
        // The context is held for as long as this refresher lives.
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onDone() {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // onUpdate is called directly, with the ids of every placed widget. With none placed, the
        // array is empty.
        new PriceWidget().onUpdate(context, widgetManager,
                widgetManager.getAppWidgetIds(new ComponentName(context, PriceWidget.class)));
        // This runs only after the widgets have been updated.
        listener.onDone();
    }
}
