package app.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.lanrorio.bitcoinminingcalculator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.DataServer;

/**
 * Does the device's part for each test: the data server on the sample data, a fresh WorkManager
 * through the app's InitializationProvider, and no app state left from the test before.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpApp() throws Exception {
        // The server starts once per JVM. The property outlives the test, so later tests reuse the
        // first server and its port.
        if (System.getProperty("api.base") == null) {
            // Port 0 asks the system for any free port. The chosen one is read back from the bound
            // address.
            int port = DataServer.start("stubs/server/sample-data.txt", 0).getAddress().getPort();
            System.setProperty("api.base", "http://127.0.0.1:" + port);
        }
        // The app's own statics would otherwise carry the last test's application and queue into
        // this one.
        CalcApplication.prefs = null;
        TickerApi.instance = null;
        // The startup and WorkManager singletons outlive a test: forget them, as a new process would.
        clear(AppInitializer.class, "sInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        // Drops any delegate, so the provider below builds a new WorkManager. It must run after
        // the clears, or the old instance would be kept.
        WorkManagerImpl.setDelegate(null);
        // Runs the app's startup provider under its authority, as a fresh process would at launch.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.lanrorio.bitcoinminingcalculator.androidx-startup");
    }

    /**
     * Nulls a static field through reflection. Throws if the library renames or drops the field.
     */
    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void stopQueue() {
        // Stops the queue's threads so they cannot run on into the next test. Skipped when this
        // test never built the API.
        if (TickerApi.instance != null) {
            TickerApi.instance.queue.stop();
        }
    }

    /** Runs the main looper, its clock going with the real one, until done holds; ten seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // 400 rounds of 25 ms give the ten seconds. A timeout is not reported here; it surfaces as
        // the caller's next failing assertion.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // The real sleep gives other threads time to finish. Idling then runs what they
            // posted, with the looper clock moved by the same 25 ms.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** Runs a second of frames: the host draws none here, and the drawer moves only as it is drawn. */
    public static void drawFrames(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out decor view: a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 25 ms make the second.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            decor.draw(canvas);
        }
    }

    public static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the drawer item and returns the fragment then shown. */
    public static Fragment open(MainActivity activity, int itemId) {
        // The idle lets the fragment transaction commit before the lookup. Otherwise the old
        // fragment could be returned.
        activity.layoutHolder.navigationMenu.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    public static String stored(String key) {
        // Reads the same "DATA" store the app writes, in private mode (0). Returns null when the
        // key is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("DATA", 0).getString(key, null);
    }
}
