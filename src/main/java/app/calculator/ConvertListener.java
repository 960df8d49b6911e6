/*
 * Converts the typed amount between BTC and a currency on click, using the rate stored in the
 * shared preferences under the currency's code. The from spinner's tag sets the direction: BTC
 * means BTC to currency, and any other tag means currency to BTC.
 */
package app.calculator;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public final class ConvertListener
        implements View.OnClickListener {
    public final CalculatorFragment owner;

    public ConvertListener(CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TextView output;
        BigDecimal rate;
        BigDecimal result;

        // Cleared first so a fixed amount shows no stale message.
        owner.binding.amountLayout.setError(null);
        if (owner.binding.amountInput.getText().toString().isEmpty()) {
            owner.binding.amountLayout.setError("Empty");
        } else if (CalcApplication.prefs.getString((owner.binding.fromSpinner.getTag().equals("BTC") ? owner.binding.toSpinner : owner.binding.fromSpinner).getSelectedItem().toString().trim(), null) == null) {
            // No rate is stored for a currency until the prices have loaded, so nothing is converted.
            owner.binding.amountLayout.setError("No rate");
        } else {
            // Currency to BTC: 1e8 is divided by the stored rate, multiplied by the amount and
            // then divided by 1e8 again. Example: rate 50000 and amount 100 give 2000 × 100 / 1e8
            // = 0.002, shown to 8 decimals rounded down.
            if (!owner.binding.fromSpinner.getTag().equals("BTC")) {
                rate = new BigDecimal(
                        String.valueOf(1.0E8D
                                / Double.parseDouble(
                                CalcApplication.prefs.getString(owner.binding.fromSpinner.getSelectedItem().toString().trim(), null))));
                result = rate.multiply(new BigDecimal(owner.binding.amountInput.getText().toString()));
                result = result.divide(new BigDecimal(String.valueOf(100000000)));

                output = owner.binding.resultText;
                output.setText(owner.binding.amountInput.getText().toString() + " " + owner.binding.fromSpinner.getSelectedItem().toString().trim() + " = " + result
                        .setScale(8, BigDecimal.ROUND_DOWN).toPlainString() + " " + owner.binding.toSpinner.getSelectedItem().toString());
            } else {
                // BTC to currency: the stored rate for the to spinner's item is multiplied by the
                // amount and shown to 4 decimals rounded down.
                rate = new BigDecimal(
                        CalcApplication.prefs.getString(owner.binding.toSpinner.getSelectedItem().toString(), null));
                result = rate.multiply(new BigDecimal(owner.binding.amountInput.getText().toString()));
                output = owner.binding.resultText;
                output.setText(owner.binding.amountInput.getText().toString() + " " + owner.binding.fromSpinner.getTag() + " = " + result
                        .setScale(4, BigDecimal.ROUND_DOWN).toPlainString() + " " + owner.binding.toSpinner.getSelectedItem().toString());
            }
        }
    }
}
