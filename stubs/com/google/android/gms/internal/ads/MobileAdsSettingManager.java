// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The one settings manager of the ads service.
 */
public class MobileAdsSettingManager {
    public static MobileAdsSettingManager instance;

    /** The lock of the set-up. */
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Settings settings;
    public FallbackStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void loadSettings(Context context) {
        if (settings == null) {
            settings = new Settings();
        }
    }

    /** The version of the service. */
    public String getVersionString() {
        return "stand-in";
    }

    public static class Settings {
        public void addInitializationListener(InitializationListener listener) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void attach(Object name, ObjectWrapper wrapped) throws RemoteException {
        }
    }
}
