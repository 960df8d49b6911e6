// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import b.d.b.a.c.b_2;

/**
 * The one settings manager of the ads service.
 */
public class i2 {
    public static i2 instance;

    /** The lock of the set-up. */
    public final Object c = new Object();
    public boolean e;
    public boolean f_2;
    public Settings d;
    public final Object g = new Object();
    public h2 h;

    public static synchronized i2 a() {
        if (instance == null) {
            instance = new i2();
        }
        return instance;
    }

    public void c(Context context) {
        if (d == null) {
            d = new Settings();
        }
    }

    /** The version of the service. */
    public String b() {
        return "stand-in";
    }

    public static class Settings {
        public void C(p5 listener) throws RemoteException {
        }

        public void a() throws RemoteException {
        }

        public void y(Object name, b_2 wrapped) throws RemoteException {
        }
    }
}
