package app.calculator;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.lanrorio.bitcoinminingcalculator.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Opens the screen of the chosen drawer item in the activity and titles the toolbar after the item;
 * every menu item is reported as handled.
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
        mainActivity.hideKeyboard();
        // Each screen is shown under its own tag, so a second visit reuses its fragment.
        int id = item.getItemId();
        if (id == R.id.navDashboard) {
            mainActivity.showFragment(new DashboardFragment(), "dashboard");
        } else if (id == R.id.navConverter) {
            mainActivity.showFragment(new CalculatorFragment(), "converter");
        } else if (id == R.id.navStats) {
            mainActivity.showFragment(new StatsFragment(), "stats");
        } else if (id == R.id.navDifficulty) {
            mainActivity.showFragment(new DifficultyFragment(), "difficulty");
        } else if (id == R.id.navTicker) {
            mainActivity.showFragment(new TickerFragment(), "ticker");
        } else if (id == R.id.navSettings) {
            mainActivity.showFragment(new SettingsFragment(), "settings");
        } else if (id == R.id.navAbout) {
            mainActivity.showFragment(new AboutFragment(), "about");
        }
        toolbar.setTitle(item.getTitle());
        // Returning true tells NavigationView the item was consumed, so it is shown as selected.
        return true;
    }
}
