/*
 * Handles the settings Save button: writes the chosen currency and sync interval to the fragment's
 * preferences, reschedules the sync alarm, confirms with a Snackbar and starts a price reload
 * whose completion SettingsUpdateCallback reports. It reads the fragment's prefs, currencies and
 * binding, so it must fire only after SettingsFragment.onCreateView has set them.
 */
package app.calculator;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SaveClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SaveClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = this.fragment.prefs.edit();
        // The currencies array and the currency spinner are both built from the settingCurrency
        // array resource, so the spinner position picks the matching currency string.
        editor.putString("CURRENCY", this.fragment.currencies[this.fragment.binding.settingCurrency.getSelectedItemPosition()]);
        editor.putInt("CURRENCY_POSITION", this.fragment.binding.settingCurrency.getSelectedItemPosition());

        // Positions 0 to 6 map to 1, 2, 5, 10, 15, 30 and 60 minutes in milliseconds; for example
        // position 2 schedules and stores 300000. Any other position stores no sync value and
        // leaves the existing alarm as it is.
        switch (this.fragment.binding.settingSync.getSelectedItemPosition()) {
            case 0: {
                this.fragment.scheduleSync(60000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 60000);
                break;
            }
            case 1: {
                this.fragment.scheduleSync(120000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 120000);
                break;
            }
            case 2: {
                this.fragment.scheduleSync(300000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 300000);
                break;
            }
            case 3: {
                this.fragment.scheduleSync(600000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 600000);
                break;
            }
            case 4: {
                this.fragment.scheduleSync(900000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 900000);
                break;
            }
            case 5: {
                this.fragment.scheduleSync(1800000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 1800000);
                break;
            }
            case 6: {
                this.fragment.scheduleSync(3600000);
                editor.putInt("SYNC_POSTION", this.fragment.binding.settingSync.getSelectedItemPosition());
                editor.putInt("SYNC", 3600000);
                break;
            }
            default:
                break;
        }

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        Snackbar.make(this.fragment.requireView(), "Saved", Snackbar.LENGTH_SHORT).show();
        MiningUtils.loadPrices(this.fragment.requireContext(), (new SettingsUpdateCallback(this.fragment)));
    }
}
