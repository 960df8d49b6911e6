/*
 * Runs the mining estimate on click, reading every input from the owning dashboard's binding and
 * stored values from its store. It rejects an empty hashrate, fills other empty fields with
 * defaults and stops on a zero price or difficulty. It then shows BTC and fiat results for spans
 * from one hour to 720 hours and for the chosen period. When the difficulty field still equals the
 * stored difficulty, a second panel repeats the results using the stored next difficulty.
 */
package app.calculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrorio.bitcoinminingcalculator.R;

import java.math.BigDecimal;

public final class CalculateListener implements View.OnClickListener {
    /**
     * The dashboard whose binding and store every step reads and writes; each click reads the
     * fields afresh, so nothing is cached here.
     */
    public final DashboardFragment owner;

    public CalculateListener(DashboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Declared up front because the next-difficulty branch reassigns it, and every row after
        // that point uses the new rate.
        BigDecimal btcPerHour;

        // getCurrentFocus() can return null when no view holds focus; any failure while hiding the
        // keyboard is swallowed so the calculation still runs.
        try {
            ((InputMethodManager) owner.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(owner.requireActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }

        // Hashrate is the one input with no default: if it is empty, only its error is set and no
        // other field changes.
        if (ViewUtils.isEmpty(owner.binding.hashrateInput)) {
            owner.binding.hashrateLayout.setErrorEnabled(true);
            owner.binding.hashrateLayout.setError("Empty");
        } else {
            // Each empty field gets a default written into the field itself, so the user sees the
            // value used and the reads below find text. The defaults are period count 1, pool fee
            // 0, power 1 and electricity cost 0.10; difficulty, price and block reward come from
            // the stored values.
            if (ViewUtils.isEmpty(owner.binding.periodCountInput)) {
                owner.binding.periodCountInput.setText("1");
            }

            if (ViewUtils.isEmpty(owner.binding.poolFeeInput)) {
                owner.binding.poolFeeInput.setText("0");
            }

            if (ViewUtils.isEmpty(owner.binding.difficultyInput)) {
                owner.binding.difficultyInput.setText(owner.store.getDifficulty());
            }

            if (ViewUtils.isEmpty(owner.binding.powerInput)) {
                owner.binding.powerInput.setText("1");
            }

            if (ViewUtils.isEmpty(owner.binding.priceInput)) {
                owner.binding.priceInput.setText(owner.store.getLastPrice());
            }

            if (ViewUtils.isEmpty(owner.binding.electricityCostInput)) {
                owner.binding.electricityCostInput.setText("0.10");
            }
            if (ViewUtils.isEmpty(owner.binding.blockRewardInput)) {
                owner.binding.blockRewardInput.setText(owner.store.getBtcPerBlock());
            }

            // Errors left by an earlier click are cleared before the checks below, so a field the
            // user has fixed stops showing one. The hashrate error is cleared here too, since this
            // branch means that field is filled.
            owner.binding.difficultyLayout.setErrorEnabled(false);
            owner.binding.hashrateLayout.setErrorEnabled(false);
            owner.binding.priceLayout.setErrorEnabled(false);

            owner.binding.difficultyLayout.setError(null);
            owner.binding.hashrateLayout.setError(null);
            owner.binding.priceLayout.setError(null);

            // The price and the difficulty are divided by below, so a zero in either, typed or the
            // stored default before any data loads, stops the calculation with an error.
            if (Double.parseDouble(owner.binding.priceInput.getText().toString()) == 0) {
                owner.binding.priceLayout.setErrorEnabled(true);
                owner.binding.priceLayout.setError("Zero");
                return;
            }
            if (new BigDecimal(owner.binding.difficultyInput.getText().toString()).signum() == 0) {
                owner.binding.difficultyLayout.setErrorEnabled(true);
                owner.binding.difficultyLayout.setError("Zero");
                return;
            }

            // The next-difficulty panel is hidden first so a panel from an earlier click does not
            // linger when the difficulty check near the end fails.
            owner.binding.nextDifficultyLayout.setVisibility(View.GONE);
            owner.binding.resultsLayout.setVisibility(View.VISIBLE);

            // Builds the period caption from the count, the time option array's entry at the
            // spinner's position, and a plural s for counts above 1: count 3 with entry Hour gives
            // "3 Hours", while count 1 gives "1 Hour".
            owner.binding.periodLabel.setText(owner.binding.periodCountInput.getText().toString() + " " + owner.getResources().getStringArray(R.array.optionTime)[owner.binding.periodSpinner.getSelectedItemPosition()] + (
                    Integer.parseInt(owner.binding.periodCountInput.getText().toString()) > 1 ? "s" : ""));

            // The hourly BTC rate comes from the difficulty, block reward, hashrate and pool fee
            // strings plus the hashrate unit position; the power cost is kept apart and passed
            // next to it wherever results are shown.
            btcPerHour = MiningUtils.btcPerHour(
                    owner.binding.difficultyInput.getText().toString(),
                    owner.binding.blockRewardInput.getText().toString(),
                    owner.binding.hashrateInput.getText().toString(),
                    owner.binding.poolFeeInput.getText().toString(),
                    owner.binding.hashrateUnitSpinner.getSelectedItemPosition()
            );

            String electricityCost = owner.binding.electricityCostInput.getText().toString();
            String power = owner.binding.powerInput.getText().toString();
            int powerUnit = owner.binding.powerUnitSpinner.getSelectedItemPosition();

            String priceText = owner.binding.priceInput.getText().toString();
            // Electricity cost is divided by the price, then multiplied by power and by a factor
            // chosen by the power unit position: 0 gives 1e12, 1 gives 1e9, 2 gives 1e6, 3 gives
            // 1000, 4 gives 1 and any other 0.001. Example: cost 0.10, price 50000 and power 1500
            // at position 4 give 0.000002 × 1500 = 0.003.
            double costInBtc = Double.parseDouble(electricityCost) / Double.parseDouble(priceText);

            // Scale the power value by the factor of the selected unit.
            BigDecimal powerCost = BigDecimal.valueOf(
                    (costInBtc * Double.parseDouble(power) * (powerUnit == 0
                            ? 1.0E12
                            : (powerUnit == 1
                            ? 1.0E9
                            : (powerUnit == 2
                            ? 1000000.0
                            : (powerUnit == 3
                            ? 1000.0
                            : (powerUnit == 4
                            ? 1.0 : 0.001))))))
            );

            // The BTC rows reuse one hourly rate and one power cost and differ only in hours: 1,
            // 6, 12, 24, 168, 360 and 720, each shown to 8 decimals rounded down.
            ViewUtils.showBtc(btcPerHour, powerCost, 1.0, 8, BigDecimal.ROUND_DOWN, owner.binding.btcHour);
            ViewUtils.showBtc(btcPerHour, powerCost, 6.0, 8, BigDecimal.ROUND_DOWN, owner.binding.btc6Hours);
            ViewUtils.showBtc(btcPerHour, powerCost, 12.0, 8, BigDecimal.ROUND_DOWN, owner.binding.btc12Hours);
            ViewUtils.showBtc(btcPerHour, powerCost, 24, 8, BigDecimal.ROUND_DOWN, owner.binding.btcDay);
            ViewUtils.showBtc(btcPerHour, powerCost, 168.0, 8, BigDecimal.ROUND_DOWN, owner.binding.btcWeek);
            ViewUtils.showBtc(btcPerHour, powerCost, 360.0, 8, BigDecimal.ROUND_DOWN, owner.binding.btc15Days);
            ViewUtils.showBtc(btcPerHour, powerCost, 720.0, 8, BigDecimal.ROUND_DOWN, owner.binding.btcMonth);

            // The chosen period's unit is mapped to hours and multiplied by its count before the
            // same formula runs; 8 decimals, truncated.
            int periodHours = MiningUtils.hoursOf(owner.binding.periodSpinner.getSelectedItemPosition())
                    * Integer.parseInt(owner.binding.periodCountInput.getText().toString());
            // periodHours feeds both the BTC and the fiat period rows, so both show the same span.
            owner.binding.btcPeriod.setText(MiningUtils.netEarnings(
                    btcPerHour,
                    powerCost,
                    periodHours).setScale(8, BigDecimal.ROUND_DOWN).toPlainString());

            // The fiat rows pass the store along with the netEarnings value for the same hour
            // counts, shown to 4 decimals rounded down, under the stored currency code.
            owner.binding.currencyLabel.setText(owner.store.getCurrency());
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 1),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiatHour);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 6),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiat6Hours);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 12),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiat12Hours);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 24),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiatDay);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 168),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiatWeek);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 360),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiat15Days);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, 720),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiatMonth);
            ViewUtils.showFiat(
                    owner.store,
                    MiningUtils.netEarnings(btcPerHour, powerCost, periodHours),
                    4,
                    BigDecimal.ROUND_DOWN,
                    owner.binding.fiatPeriod);
            // The second set is shown only while the difficulty field holds exactly the stored
            // difficulty string; a typed or reformatted value, even one numerically equal, skips
            // it and the panel stays hidden from the earlier step.
            if (owner.binding.difficultyInput.getText().toString().equals(owner.store.getDifficulty())) {
                // Only the difficulty changes, to the stored next difficulty; the other fields are
                // re-read as they are, and powerCost is reused since it does not depend on
                // difficulty.
                btcPerHour = MiningUtils.btcPerHour(
                        owner.store.getNextDifficulty(),
                        owner.binding.blockRewardInput.getText().toString(),
                        owner.binding.hashrateInput.getText().toString(),
                        owner.binding.poolFeeInput.getText().toString(),
                        owner.binding.hashrateUnitSpinner.getSelectedItemPosition());

                owner.binding.nextDifficultyLayout.setVisibility(View.VISIBLE);
                // Same caption rule as the first period label.
                owner.binding.nextPeriodLabel.setText(owner.binding.periodCountInput.getText().toString()
                        + " "
                        + owner.getResources().getStringArray(R.array.optionTime)[owner.binding.periodSpinner.getSelectedItemPosition()]
                        + (Integer.parseInt(owner.binding.periodCountInput.getText().toString()) > 1 ? "s" : ""));
                // These rows mirror the first set with the same hours, decimals and period hours,
                // now fed the next-difficulty rate.
                ViewUtils.showBtc(btcPerHour, powerCost, 1.0, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtcHour);
                ViewUtils.showBtc(btcPerHour, powerCost, 6.0, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtc6Hours);
                ViewUtils.showBtc(btcPerHour, powerCost, 12.0, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtc12Hours);
                ViewUtils.showBtc(btcPerHour, powerCost, 24, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtcDay);
                ViewUtils.showBtc(btcPerHour, powerCost, 168.0, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtcWeek);
                ViewUtils.showBtc(btcPerHour, powerCost, 360.0, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtc15Days);
                ViewUtils.showBtc(btcPerHour, powerCost, 720.0, 8, BigDecimal.ROUND_DOWN, owner.binding.nextBtcMonth);
                owner.binding.nextBtcPeriod.setText(MiningUtils.netEarnings(
                        btcPerHour,
                        powerCost,
                        periodHours).setScale(8, BigDecimal.ROUND_DOWN).toPlainString());
                owner.binding.nextCurrencyLabel.setText(owner.store.getCurrency());
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 1.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiatHour);
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 6.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiat6Hours);
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 12.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiat12Hours);
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 24.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiatDay);
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 168.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiatWeek);
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 360.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiat15Days);
                ViewUtils.showFiat(
                        owner.store,
                        MiningUtils.netEarnings(btcPerHour, powerCost, 720.0),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiatMonth);
                ViewUtils.showFiat(owner.store,
                        MiningUtils.netEarnings(
                                btcPerHour,
                                powerCost,
                                periodHours),
                        4,
                        BigDecimal.ROUND_DOWN,
                        owner.binding.nextFiatPeriod);
            }
        }
    }
}
