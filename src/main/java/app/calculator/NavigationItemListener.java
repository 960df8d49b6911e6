package app.calculator;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the activity and toolbar passed in, but selection handling uses neither; every menu item
 * is reported as not handled.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity mainActivity;
    public final Toolbar toolbar;

    public NavigationItemListener(MainActivity mainActivity, Toolbar toolbar) {
        this.mainActivity = mainActivity;
        this.toolbar = toolbar;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells NavigationView the item was not consumed, so it is not shown as
        // selected.
        return false;
    }
}
