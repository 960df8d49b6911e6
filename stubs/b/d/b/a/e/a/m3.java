// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

import android.content.Context;

/**
 * The settings of the ads service; d (initialization available) is off.
 */
public class m3 {
    public static final e3<Boolean> d = new e3<>(Boolean.FALSE);

    public static void a(Context context) {
    }
}
