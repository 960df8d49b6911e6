/*
 * Runs when the price reload started by SaveClickListener finishes, and shows an "Updated"
 * Snackbar on the settings fragment's view.
 */
package app.calculator;

import com.google.android.material.snackbar.Snackbar;

public final class SettingsUpdateCallback implements DoneListener {
    public final SettingsFragment fragment;

    public SettingsUpdateCallback(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onDone() {
        Snackbar.make(this.fragment.requireView(), "Updated", Snackbar.LENGTH_SHORT).show();
    }
}
