// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

import android.os.RemoteException;

/**
 * A loaded ad.
 */
public interface a1 {
    void m() throws RemoteException;

    void b() throws RemoteException;

    void c() throws RemoteException;
}
