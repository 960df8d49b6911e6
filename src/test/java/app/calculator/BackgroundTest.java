/*
 * Drives the app's background paths without its screens: a home-screen widget, the repeating alarm
 * and the WorkManager worker. Each test starts from the empty "DATA" store that AppTest's setup
 * leaves, triggers one path, then polls the widget or the store with waitFor. The loads answer on
 * other threads and reach the main looper later. Expected figures are those the local data server
 * serves from the sample data, such as the USD price 67630.5.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lanrorio.bitcoinminingcalculator.DefaultWorker;
import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.lanrorio.bitcoinminingcalculator.PriceWidget;
import com.lanrorio.bitcoinminingcalculator.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackgroundTest extends AppTest {

    @Test
    public void tappedWidgetWaitsThenShowsThePrice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // ShadowAppWidgetManager places a widget with the real layout, so its views can be read
        // back by id.
        int id = widgets.createWidget(PriceWidget.class, R.layout.price_widget);
        // Placed, the widget is updated from the store, which holds no price yet.
        new PriceWidget().onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});
        TextView price = widgets.getViewFor(id).findViewById(R.id.widgetPrice);
        assertEquals("$0", price.getText().toString());

        // A tap refreshes the widget with the newly loaded price.
        widgets.getViewFor(id).findViewById(R.id.linearWidget).performClick();
        // Polled rather than read at once, because the tap's load answers later.
        waitFor(() -> ((TextView) widgets.getViewFor(id).findViewById(R.id.widgetPrice)).getText().toString().equals("$67630.5"));
        assertEquals("$67630.5", ((TextView) widgets.getViewFor(id).findViewById(R.id.widgetPrice)).getText().toString());
    }

    @Test
    public void alarmTickStoresTheNewPrice() throws Exception {
        MainActivity activity = start();
        // The launch itself loads a price, which must land before LAST is removed; otherwise that
        // first answer could restore LAST and pass the check below without the alarm.
        waitFor(() -> stored("LAST") != null);
        activity.getSharedPreferences("DATA", 0).edit().remove("LAST").commit();

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Fires the alarm's PendingIntent by hand, as the system would at its next tick.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        waitFor(() -> stored("LAST") != null);
        assertEquals("67630.5", stored("LAST"));
    }

    @Test
    public void workerStoresPricesAndNetworkFigures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkerParameters built by hand let doWork run directly on this thread, outside
        // WorkManager's scheduling.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        // Proves the figures checked below come from this worker run and not from earlier state.
        assertNull(stored("difficulty"));
        ListenableWorker.Result result = new DefaultWorker(context, parameters).doWork();
        assertTrue(result instanceof ListenableWorker.Result.Success);
        // The stored values are polled after Success, since they can land on the main looper
        // later.
        waitFor(() -> stored("LAST") != null && stored("nextretarget") != null);
        assertEquals("67630.5", stored("LAST"));
        assertEquals("$", stored("SYMBOL"));
        assertEquals("62220.06", stored("EUR"));
        assertEquals("90666502495565", stored("difficulty"));
        assertEquals("846720", stored("nextretarget"));
        assertEquals("1970469062500000", stored("totalbc"));
    }
}
