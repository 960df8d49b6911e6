/*
 * Main screen of the app. onCreate runs the Mobile Ads setup only while neither of the settings
 * manager's initializing and initialized flags is set, schedules the one-minute DefaultAlarm and
 * the 20-minute DefaultWorker on first launch only, binds the drawer layout, shows
 * DashboardFragment and starts a banner ad. The bound views are held in layoutHolder, which
 * showFragment and onBackPressed use to swap fragments in the frame container and to close the
 * drawer. The banner is paused, resumed and destroyed with the activity, and loadAd re-sizes it
 * from the current display each time it runs.
 */
package com.lanrorio.bitcoinminingcalculator;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.calculator.CalcApplication;
import app.calculator.DashboardFragment;
import app.calculator.MiningUtils;
import app.calculator.NavigationItemListener;
import app.mining.calculator.databinding.LayoutHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdManager;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.FallbackStatus;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagStore;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RemoteAd;
import com.google.android.gms.internal.ads.WebViewSetup;
import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    /**
     * Passed as the flags to PendingIntent.getBroadcast for the alarm, so no PendingIntent flag is
     * set.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Private "DATA" preferences, read in onCreate for the firstTime flag that records that the
     * background schedules were set up.
     */
    public SharedPreferences preferences;

    public ActionBarDrawerToggle drawerToggle;

    /**
     * Built in onCreate once every required view is found; showFragment and onBackPressed reach
     * the drawer through it, so they must not run before that binding finishes.
     */
    public LayoutHolder layoutHolder;

    /**
     * Created in onCreate after the layout is bound; the lifecycle methods check it for null
     * because onCreate can throw before it is set.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent;
        PendingIntent pendingIntent;
        PeriodicWorkRequest workRequest;
        FragmentTransaction fragmentTransaction;

        super.onCreate(savedInstanceState);

        preferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);

        // Only the call is needed here; its returned instance is not kept.
        CalcApplication.getInstance(getApplicationContext());

        // Initialize the Mobile Ads SDK once
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Locked so that concurrent callers run the setup once; the initializing and initialized
        // flags keep any later onCreate from repeating it.
        synchronized (settingManager.lock) {
            if (!settingManager.initializing && !settingManager.initialized) {
                settingManager.initializing = true;
                try {
                    if (WebViewSetup.instance == null) {
                        WebViewSetup.instance = new WebViewSetup();
                    }
                    WebViewSetup.instance.setUp(this, null);
                    settingManager.loadSettings(this);
                    settingManager.settings.addInitializationListener(new InitializationListener());
                    settingManager.settings.initialize();
                    settingManager.settings.attach(null, new ObjectWrapper(null));
                    AdsFlags.initialize(this);
                    Flag<Boolean> flag = AdsFlags.INITIALIZATION_AVAILABLE;
                    // Unless the flag is set or the version string ends in "0", a fallback status is
                    // installed.
                    if (!(FlagStore.INSTANCE.flags.get(flag).booleanValue() || settingManager.getVersionString().endsWith("0"))) {
                        MiningUtils.logInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new FallbackStatus(settingManager);
                    }
                } catch (RemoteException e) {
                    MiningUtils.logError("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Schedule the periodic updates on the first launch only
        if (!preferences.getBoolean("firstTime", false)) {
            AlarmManager manager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            intent = new Intent(this, DefaultAlarm.class);
            pendingIntent = PendingIntent.getBroadcast(this, DefaultAlarm.requestCode, intent, NO_FLAGS);
            // RTC_WAKEUP with a start time of now fires the first broadcast at once, then every 60
            // * 1000 ms, which is one minute, waking the device if it is asleep.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60 * 1000, pendingIntent);

            // Twenty minutes is above WorkManager's 15-minute minimum interval, so the period is
            // used as given.
            workRequest = new PeriodicWorkRequest.Builder(
                    DefaultWorker.class, 20, TimeUnit.MINUTES)
                    .build();

            // Enqueue the worker as the unique periodic work "UPDATE"
            WorkManager workManager = WorkManager.getInstance(this);
            // KEEP is passed with the unique name, so an existing "UPDATE" entry is kept rather than
            // duplicated.
            workManager.enqueueUniquePeriodicWork("UPDATE", ExistingPeriodicWorkPolicy.KEEP, workRequest);

            // apply writes in the background; the flag is set only after the alarm and the worker
            // are both registered.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firstTime", true);
            editor.apply();
        }

        // Bind the layout's required views, failing on the first one missing
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Zero means nothing is missing, since Android resource IDs are never zero.
        int missingId = 0;
        FrameLayout adViewContainer = root.findViewById(R.id.ad_view_container);
        FrameLayout frame = null;
        NavigationView navigationMenu = null;
        Toolbar toolBar = null;
        // Views are checked in order and the chain stops at the first null, leaving the later
        // locals null; the throw below then ends onCreate.
        if (adViewContainer == null) {
            missingId = R.id.ad_view_container;
        } else if ((frame = root.findViewById(R.id.frame)) == null) {
            missingId = R.id.frame;
        } else if ((navigationMenu = root.findViewById(R.id.navigation_menu)) == null) {
            missingId = R.id.navigation_menu;
        } else if ((toolBar = root.findViewById(R.id.toolBar)) == null) {
            missingId = R.id.toolBar;
        }
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a DrawerLayout, else this cast throws; it is passed in two
        // argument slots of LayoutHolder.
        DrawerLayout rootLayout = (DrawerLayout) root;
        this.layoutHolder = new LayoutHolder(rootLayout, adViewContainer, rootLayout, frame, navigationMenu, toolBar);
        setContentView(rootLayout);

        // Found again after setContentView; this is the same toolbar view that was bound above.
        Toolbar toolbar = this.findViewById(R.id.toolBar);
        toolbar.setTitle(R.string.app_name);
        getDelegate().setSupportActionBar(toolbar);

        // Marks the first menu item checked to match the DashboardFragment placed in the frame
        // next.
        this.layoutHolder.navigationMenu.getMenu().getItem(0).setChecked(true);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The starting fragment is not added to the back stack, unlike the fragments shown through
        // showFragment.
        fragmentTransaction.replace(R.id.frame, new DashboardFragment(), null);
        fragmentTransaction.commit();

        // open and close are the accessibility descriptions for the drawer's open and closed
        // states.
        this.drawerToggle = new ActionBarDrawerToggle(this,
                this.layoutHolder.drawer,
                toolbar,
                R.string.open,
                R.string.close);

        // Register the toggle as a drawer listener
        this.layoutHolder.drawer.addDrawerListener(this.drawerToggle);

        // Sync the toggle's indicator with the drawer state
        this.drawerToggle.syncState();

        this.layoutHolder.navigationMenu.setNavigationItemSelectedListener(
                new NavigationItemListener(this, toolbar)
        );

        this.adView = new AdView(this);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.layoutHolder.adViewContainer.addView(this.adView);
        this.loadAd();

        // Every callback, whether the ad loaded, opened, closed or failed to load, calls loadAd
        // again, which re-measures the display and sends a new request.
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                MainActivity.this.loadAd();
            }

            @Override
            public void onAdOpened() {
                MainActivity.this.loadAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MainActivity.this.loadAd();
            }

            @Override
            public void onAdLoaded() {
                MainActivity.this.loadAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // remoteAd is checked because no ad may have been set up yet; a RemoteException is only
        // logged, so super.onDestroy still runs.
        if (this.adView != null) {
            AdManager adManager = this.adView.adManager;
            try {
                RemoteAd remoteAd = adManager.remoteAd;
                if (remoteAd != null) {
                    remoteAd.destroy();
                }
            } catch (RemoteException e) {
                MiningUtils.logWarning("#007 Could not call remote method.", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the activity's own pause, in the same order as onDestroy.
        if (this.adView != null) {
            AdManager adManager = this.adView.adManager;
            try {
                RemoteAd remoteAd = adManager.remoteAd;
                if (remoteAd != null) {
                    remoteAd.pause();
                }
            } catch (RemoteException e) {
                MiningUtils.logWarning("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super runs first here, so the ad resumes after the activity, the reverse of the order in
        // onPause.
        super.onResume();
        if (this.adView != null) {
            AdManager adManager = this.adView.adManager;
            try {
                RemoteAd remoteAd = adManager.remoteAd;
                if (remoteAd != null) {
                    remoteAd.resume();
                }
            } catch (RemoteException e) {
                MiningUtils.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Builds an anchored adaptive banner size from the display width and the screen height, then
     * requests an ad; it needs adView to exist, so it runs only after onCreate creates it.
     */
    public final void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        Display display = this.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPx = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp, truncated: a display 1080 px wide at density 2.625 gives 411 dp.
        int widthDp = (int) (widthPx / density);

        // Anchored adaptive banner size for the current orientation
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            // orientation was just read from this same configuration, so the comparison holds and
            // heightPixels is the value divided by density; 2100 px at 2.625 rounds to 800 dp.
            screenHeightDp = Math.round((orientation == configuration.orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            // -1 marks missing resources, metrics or configuration and leads to AdSize.INVALID
            // below.
            screenHeightDp = -1;
        }

        AdSize adSize;
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Caps the banner at 15% of the screen height and at 90 dp: 800 dp gives 120, capped
            // to 90; 400 dp gives 60.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // Width bands: over 655 dp scales a 728x90 shape, 633 to 655 uses 81, 527 to 632
            // scales a 468x60 shape, 433 to 526 uses 68, and 432 or less scales a 320x50 shape.
            if (widthDp > 655) {
                height = Math.round(widthDp / 728.0F * 90.0F);
            } else if (widthDp > 632) {
                height = 81;
            } else if (widthDp > 526) {
                height = Math.round(widthDp / 468.0F * 60.0F);
            } else if (widthDp > 432) {
                height = 68;
            } else {
                // For 411 dp: 411 / 320 * 50 = 64.2, rounded to 64.
                height = Math.round(widthDp / 320.0F * 50.0F);
            }
            // The height is cut to maxHeight and then raised to at least 50, so the floor wins
            // when maxHeight is below 50; 411 dp wide and 800 dp high gives a 411x64 banner.
            adSize = new AdSize(widthDp, Math.max(Math.min(height, maxHeight), 50));
        }

        adSize.anchoredAdaptive = true;
        this.adView.setAdSize(adSize);
        this.adView.loadAd(request);
    }

    /**
     * Shows a fragment in the frame container under the given tag, closes the drawer and commits
     * with a back stack entry. If the fragment manager already knows a fragment with that tag,
     * that instance is reused and the fragment argument is ignored, so passing a new instance with
     * a used tag still shows the old one.
     */
    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        if (fragmentManager.findFragmentByTag(tag) != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame, fragmentManager.findFragmentByTag(tag), tag);
            // Closes the drawer from the start side; the swap is committed at the end.
            layoutHolder.drawer.closeDrawer(GravityCompat.START);
            // Throws before addToBackStack would, when this transaction does not allow back stack
            // entries; the other branch makes the same check.
            if (!fragmentTransaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        } else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame, fragment, tag);
            layoutHolder.drawer.closeDrawer(GravityCompat.START);
            if (!fragmentTransaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        }
        // Add the transaction to the back stack without a name, then commit it
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it.
        if (layoutHolder.drawer.isDrawerOpen(GravityCompat.START)) {
            layoutHolder.drawer.closeDrawer(GravityCompat.START);
        } else {
            // Moves the whole task to the background without finishing the activity, even when
            // this activity is not the task's root.
            this.moveTaskToBack(true);
        }
    }

    /**
     * Hides the soft keyboard for the focused view; with no focused view getCurrentFocus returns
     * null and the resulting NullPointerException is swallowed, so nothing happens.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
}
