package app.calculator;

/**
 * Single shared instance; nothing is left to do once the load has refreshed the widgets.
 */
public final class WidgetUpdateCallback implements DoneListener {
    public static final WidgetUpdateCallback INSTANCE = new WidgetUpdateCallback();

    @Override
    public final void onDone() {
    }
}
