/*
 * Launches MainActivity against the local data server and waits for the dashboard's price. It then
 * prints the text of every visible TextView and saves the window as target/screen.png. It asserts
 * nothing. Native graphics mode makes the drawn bitmap hold real pixels. Unlike AppTest, it clears
 * no app state or singletons.
 */
package app.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.lanrorio.bitcoinminingcalculator.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.DataServer;

/**
 * Starts the app as a device would and shows its first screen: not a test, run it with
 * mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the one chosen goes into api.base for the app's
        // requests.
        int port = DataServer.start("stubs/server/sample-data.txt", 0).getAddress().getPort();
        System.setProperty("api.base", "http://127.0.0.1:" + port);
        // Runs the app's startup initializers, as launching on a device would.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.lanrorio.bitcoinminingcalculator.androidx-startup");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.lanrorio.bitcoinminingcalculator.R.id.frame);
        // The first loads answer on Volley's threads and are delivered on the main looper.
        for (int i = 0; i < 100 && dashboard.binding.priceInput.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            // Views without an id print as "-".
            String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        }
        // Recurses depth-first in child order, so the printed lines follow the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
