/*
 * Builds the settings screen with a currency spinner, a sync-interval spinner and a Save button,
 * restoring both spinner positions from the "DATA" preferences. SaveClickListener later reads
 * prefs, currencies and binding from this fragment and calls scheduleSync, which cancels the
 * earlier repeating alarm for DefaultAlarm and sets one at the new interval.
 */
package app.calculator;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.calculator.databinding.SettingsBinding;

import com.lanrorio.bitcoinminingcalculator.DefaultAlarm;
import com.lanrorio.bitcoinminingcalculator.R;

public class SettingsFragment extends Fragment {

    public SharedPreferences prefs;
    public String[] currencies;
    public SettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so layout parameters from a container are not applied to the
        // root.
        View root = getLayoutInflater().inflate(R.layout.settings, null, false);
        // i follows the ID currently being looked up, so the exception at the end names the
        // missing view.
        int i = R.id.settingCurrency;
        Spinner spinner = root.findViewById(R.id.settingCurrency);

        if (spinner != null) {
            i = R.id.settingSave;
            Button save = root.findViewById(R.id.settingSave);
            if (save != null) {
                i = R.id.settingSync;
                Spinner sync = root.findViewById(R.id.settingSync);
                if (sync != null) {
                    binding = new SettingsBinding((LinearLayoutCompat) root, spinner, save, sync);
                    prefs = this.requireActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
                    // Taken from the same resource as the currency spinner's adapter, so array
                    // index and spinner position line up.
                    currencies = getResources().getStringArray(R.array.settingCurrency);

                    ArrayAdapter<CharSequence> adapterTime = ArrayAdapter.createFromResource(this.getContext(), R.array.settingSync, android.R.layout.simple_spinner_dropdown_item);
                    binding.settingSync.setAdapter(adapterTime);
                    // Restores the saved position, falling back to the first entry when nothing
                    // has been saved.
                    binding.settingSync.setSelection(prefs.getInt("SYNC_POSTION", 0));
                    ArrayAdapter<CharSequence> adapterCurrency = ArrayAdapter.createFromResource(this.getActivity(), R.array.settingCurrency, android.R.layout.simple_spinner_dropdown_item);

                    binding.settingCurrency.setAdapter(adapterCurrency);
                    binding.settingCurrency.setSelection(prefs.getInt("CURRENCY_POSITION", 0));
                    binding.settingSave.setOnClickListener(new SaveClickListener(this));

                    return root;
                }
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Takes the repeat interval in milliseconds, for example 300000 for five minutes.
     */
    public final void scheduleSync(long milliseconds) {

        AlarmManager alarmManager = (AlarmManager) this.requireContext().getSystemService(Context.ALARM_SERVICE);
        // The alarm's request code and the same Intent target give a PendingIntent matching the
        // earlier one, which is what lets cancel remove the old alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.getContext(), DefaultAlarm.requestCode,
                new Intent(this.getContext(), DefaultAlarm.class), 0);
        try {
            // Any exception from cancel is only printed, so a new alarm is still set.
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // RTC counts in wall-clock time and does not wake a sleeping device; the first trigger is
        // now, then one every given interval.
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                milliseconds, pendingIntent);
    }
}
