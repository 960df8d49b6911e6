package app.calculator;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one request queue; every web request of the app goes through fetch.
 */
public class TickerApi {
    public static TickerApi instance;

    public final RequestQueue queue;

    public TickerApi(Context context) {
        // The application context is used because the queue lives in a static field and must not
        // hold an activity.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two first calls cannot build two queues. The Context of later calls is
     * ignored.
     */
    public static synchronized TickerApi getInstance(Context context) {
        if (instance == null) {
            instance = new TickerApi(context);
        }
        return instance;
    }

    /**
     * Queues a GET of url; with the system property "api.base" set, the request goes to that base
     * with the url's own path.
     */
    public void fetch(String url, ResponseListener listener) {
        String base = System.getProperty("api.base");
        if (base != null) {
            // Only the path is kept, so a query string in url is dropped. Base "B" with
            // ".../stats" goes to "B/stats".
            url = base + Uri.parse(url).getPath();
        }
        // The same listener gets both success and error, through two wrappers.
        queue.add(new StringRequest(Request.Method.GET, url,
                new ResponseListenerWrapper(listener), new ResponseErrorWrapper(listener)));
    }
}
