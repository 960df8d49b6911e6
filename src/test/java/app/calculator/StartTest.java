/*
 * Checks what launching does. The toolbar shows the app name and R.id.frame holds the dashboard. A
 * repeating alarm and one unique "UPDATE" work request are scheduled, and a second launch
 * schedules neither again. The drawer test walks every menu item in turn. For each it checks the
 * fragment shown, the toolbar title and that the drawer closes once frames are drawn. Back with
 * the drawer open closes the drawer, not the activity.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lanrorio.bitcoinminingcalculator.DefaultAlarm;
import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.lanrorio.bitcoinminingcalculator.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchSchedulesOnceAndShowsTheDashboard() throws Exception {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.app_name), activity.layoutHolder.toolBar.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DashboardFragment);
        assertEquals(1, activity.layoutHolder.adViewContainer.getChildCount());

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        // One minute, RTC_WAKEUP, aimed at DefaultAlarm.
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(DefaultAlarm.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("UPDATE").get();
        assertEquals(1, work.size());
        // WorkManager tags each request with its worker's class name.
        assertTrue(work.get(0).getTags().contains("com.lanrorio.bitcoinminingcalculator.DefaultWorker"));

        // A later launch schedules nothing again.
        alarmManager.cancel(alarm.operation);
        // The alarm was cancelled first, so any alarm seen after this launch must be new.
        start();
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());
        // Still one, so the unique work was not enqueued a second time.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("UPDATE").get().size());
    }

    @Test
    public void drawerOpensEachScreenAndBackClosesIt() throws Exception {
        MainActivity activity = start();
        int[] items = {R.id.navConverter, R.id.navStats, R.id.navDifficulty, R.id.navTicker, R.id.navSettings,
                R.id.navAbout, R.id.navDashboard};
        Class<?>[] screens = {CalculatorFragment.class, StatsFragment.class, DifficultyFragment.class,
                TickerFragment.class, SettingsFragment.class, AboutFragment.class, DashboardFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation, so each pass starts with the drawer fully open.
            activity.layoutHolder.drawer.openDrawer(Gravity.START, false);
            Fragment shown = open(activity, items[i]);
            assertTrue(screens[i].isInstance(shown));
            assertEquals(activity.layoutHolder.navigationMenu.getMenu().findItem(items[i]).getTitle(),
                    activity.layoutHolder.toolBar.getTitle());
            // The drawer only closes as frames are drawn, so it is checked after a second of them.
            drawFrames(activity);
            assertFalse(activity.layoutHolder.drawer.isDrawerOpen(Gravity.START));
        }
        // Each screen is added under a tag; the stats screen's is "stats".
        Fragment stats = activity.getSupportFragmentManager().findFragmentByTag("stats");
        // Choosing the item again shows that same instance rather than a new one.
        assertSame(stats, open(activity, R.id.navStats));

        activity.layoutHolder.drawer.openDrawer(Gravity.START, false);
        // Back with the drawer open must close the drawer and keep the activity running.
        activity.onBackPressed();
        drawFrames(activity);
        assertFalse(activity.layoutHolder.drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
    }
}
