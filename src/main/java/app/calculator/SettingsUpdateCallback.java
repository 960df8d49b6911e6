package app.calculator;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short confirmation once the settings-triggered refresh has finished.
 */
public final class SettingsUpdateCallback implements DoneListener {
    public final SettingsFragment fragment;

    public SettingsUpdateCallback(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onDone() {
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(this.fragment.requireView(), "Updated", -1).show();
    }
}
