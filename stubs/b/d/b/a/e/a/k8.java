// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public class k8 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
