// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

import android.content.Context;

/**
 * The ads service's set-up of its web view.
 */
public class o5 {
    public static o5 a;

    public void a(Context context, Object settings) {
    }
}
