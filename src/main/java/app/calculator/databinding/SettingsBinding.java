/*
 * Keeps the settings root, two spinners and a save button in final fields set once by the
 * constructor.
 */
package app.calculator.databinding;

import android.widget.Button;
import android.widget.Spinner;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the views of settings that its screen looks up.
 */
public final class SettingsBinding {
    public final LinearLayoutCompat rootView;
    /**
     * settingCurrency and settingSync are both Spinners, so only their argument positions tell
     * them apart.
     */
    public final Spinner settingCurrency;
    public final Button settingSave;
    public final Spinner settingSync;

    public SettingsBinding(LinearLayoutCompat rootView,
            Spinner settingCurrency,
            Button settingSave,
            Spinner settingSync) {
        this.rootView = rootView;
        this.settingCurrency = settingCurrency;
        this.settingSave = settingSave;
        this.settingSync = settingSync;
    }
}
