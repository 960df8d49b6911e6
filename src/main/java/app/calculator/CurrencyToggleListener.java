/*
 * Swaps the conversion direction on each click by giving the two spinners each other's item lists
 * and tags. The from spinner's tag is the state this listener and ConvertListener read: BTC marks
 * the BTC side, and the other side is tagged with the currency stored in settings.
 */
package app.calculator;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.lanrorio.bitcoinminingcalculator.R;

public final class CurrencyToggleListener
        implements View.OnClickListener {
    public final CalculatorFragment owner;

    public CurrencyToggleListener(CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // From BTC: the from list becomes the currency array and the to list the BTC array, with
        // tags set to match.
        if (owner.binding.fromSpinner.getTag().equals("BTC")) {
            owner.binding.fromSpinner.setAdapter(
                    ArrayAdapter.createFromResource(owner.getActivity(), R.array.settingCurrency, android.R.layout.simple_spinner_dropdown_item));
            owner.binding.toSpinner.setAdapter(
                    ArrayAdapter.createFromResource(owner.getActivity(), R.array.btc, android.R.layout.simple_spinner_dropdown_item));
            owner.binding.toSpinner.setTag("BTC");
            owner.binding.fromSpinner.setTag(owner.currencySettings.getCurrency());
        } else {
            owner.binding.fromSpinner.setAdapter(
                    ArrayAdapter.createFromResource(owner.getActivity(), R.array.btc, android.R.layout.simple_spinner_dropdown_item));
            owner.binding.toSpinner.setAdapter(
                    ArrayAdapter.createFromResource(owner.getActivity(), R.array.settingCurrency, android.R.layout.simple_spinner_dropdown_item));
            owner.binding.toSpinner.setTag(owner.currencySettings.getCurrency());
            owner.binding.fromSpinner.setTag("BTC");
            // Only this direction shows a toast of the two tags joined.
            Toast.makeText(owner.getContext(), owner.binding.fromSpinner.getTag() + "" + owner.binding.toSpinner.getTag(), Toast.LENGTH_SHORT).show();
        }
    }
}
