// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * A loaded ad.
 */
public interface RemoteAd {
    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;
}
