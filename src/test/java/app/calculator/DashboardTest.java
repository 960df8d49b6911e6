/*
 * Checks the dashboard's mining calculator. It fills difficulty, block reward and price from the
 * stored figures. It then turns hash rate, unit, pool fee, power and electricity cost into coin
 * and fiat earnings per hour, day, month and a chosen period, with a second table for the next
 * difficulty. Each test first waits in loaded() for those figures, then edits fields and clicks
 * calculate. The expected amounts are cut, not rounded: 0.0000338488 BTC a day shows as
 * 0.00003384, and 0.0953837 shows as 0.0953. An "Empty" or "Zero" error leaves the results hidden.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.calculator.databinding.CalcBinding;

import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.lanrorio.bitcoinminingcalculator.R;

import org.junit.Test;

public class DashboardTest extends AppTest {

    /** The dashboard once the stored figures have come. */
    public static CalcBinding loaded() throws Exception {
        MainActivity activity = start();
        // The dashboard is the fragment the activity shows first in R.id.frame, so no drawer item
        // is chosen.
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Waits for both fields, since the price and the difficulty can arrive at different times.
        waitFor(() -> dashboard.binding.priceInput.length() > 0 && dashboard.binding.difficultyInput.length() > 0);
        return dashboard.binding;
    }

    @Test
    public void calculatesEarningsFromTheStoredFigures() throws Exception {
        CalcBinding binding = loaded();
        assertEquals("90666502495565", binding.difficultyInput.getText().toString());
        assertEquals("3.125", binding.blockRewardInput.getText().toString());
        assertEquals("67630.5", binding.priceInput.getText().toString());

        binding.hashrateInput.setText("100");
        binding.dashboardCalculate.performClick();

        // 100 TH/s less 1 kW at 0.10 a kWh: 0.00000288898840 - 0.00000147862281 BTC an hour.
        assertEquals(View.VISIBLE, binding.resultsLayout.getVisibility());
        assertEquals("0.00000141", binding.btcHour.getText().toString());
        // Day is 24 × 0.00000141036559 = 0.0000338488; month is 720 hours, 0.00101546.
        assertEquals("0.00003384", binding.btcDay.getText().toString());
        assertEquals("0.00101546", binding.btcMonth.getText().toString());
        // Fiat an hour is 0.00000141036559 × 67630.5 = 0.0953837, cut to four places.
        assertEquals("0.0953", binding.fiatHour.getText().toString());
        assertEquals("USD", binding.currencyLabel.getText().toString());
        // The next difficulty, 92991284610836, is higher, so it earns less.
        assertEquals(View.VISIBLE, binding.nextDifficultyLayout.getVisibility());
        assertEquals("0.00000133", binding.nextBtcHour.getText().toString());
    }

    @Test
    public void appliesTheHashRateUnitAndPoolFeeAndShowsNoNextBlockForAnotherDifficulty() throws Exception {
        CalcBinding binding = loaded();
        binding.hashrateInput.setText("500");
        // Position 3 of the unit spinner scales 500 to 500e9 H/s, as the expected value below
        // requires.
        binding.hashrateUnitSpinner.setSelection(3);
        // A 10% fee keeps 0.9 of the coins, and power 0 takes away the electricity cost.
        binding.poolFeeInput.setText("10");
        binding.difficultyInput.setText("1000000");
        binding.blockRewardInput.setText("6.25");
        binding.powerInput.setText("0");
        binding.dashboardCalculate.performClick();

        // 500e9 H/s * 3600 s * 6.25 BTC / (1e6 * 2^32) * 0.9 = 2.357410267 BTC an hour.
        assertEquals("2.35741026", binding.btcHour.getText().toString());
        // The typed difficulty differs from the stored one, and the next-difficulty table is then
        // expected to stay hidden.
        assertEquals(View.GONE, binding.nextDifficultyLayout.getVisibility());
    }

    @Test
    public void emptyHashRateIsAnErrorAndBlankFieldsGetTheirDefaults() throws Exception {
        CalcBinding binding = loaded();
        binding.difficultyInput.setText("");
        binding.priceInput.setText("");
        binding.blockRewardInput.setText("");
        binding.dashboardCalculate.performClick();
        // The first click fails on the empty hash rate before any blank field gets a default, as
        // the still-empty period count shows.
        assertEquals("Empty", binding.hashrateLayout.getError().toString());
        assertEquals(View.GONE, binding.resultsLayout.getVisibility());
        assertEquals("", binding.periodCountInput.getText().toString());

        binding.hashrateInput.setText("100");
        // Once the input is valid, each blank field takes a default: period count 1, fee 0, power
        // 1, cost 0.10, and difficulty, price and reward back from the stored figures.
        binding.dashboardCalculate.performClick();
        assertNull(binding.hashrateLayout.getError());
        assertEquals("1", binding.periodCountInput.getText().toString());
        assertEquals("0", binding.poolFeeInput.getText().toString());
        assertEquals("1", binding.powerInput.getText().toString());
        assertEquals("0.10", binding.electricityCostInput.getText().toString());
        assertEquals("90666502495565", binding.difficultyInput.getText().toString());
        assertEquals("67630.5", binding.priceInput.getText().toString());
        assertEquals("3.125", binding.blockRewardInput.getText().toString());
        assertEquals("1 Hour", binding.periodLabel.getText().toString());
    }

    @Test
    public void zeroPriceOrDifficultyIsAnErrorAndNoCrash() throws Exception {
        CalcBinding binding = loaded();
        binding.hashrateInput.setText("100");
        binding.priceInput.setText("0");
        binding.dashboardCalculate.performClick();
        // A price of 0 is flagged on its own field and no results are shown.
        assertEquals("Zero", binding.priceLayout.getError().toString());
        assertEquals(View.GONE, binding.resultsLayout.getVisibility());

        // Before any data loads the stored difficulty is 0, and a blank field takes it.
        binding.priceInput.setText("67630.5");
        CalcApplication.INSTANCE.saveString("difficulty", "0");
        binding.difficultyInput.setText("");
        binding.dashboardCalculate.performClick();
        // The price error from the click before is cleared once the price is valid again.
        assertNull(binding.priceLayout.getError());
        assertEquals("Zero", binding.difficultyLayout.getError().toString());
        assertEquals(View.GONE, binding.resultsLayout.getVisibility());
    }

    @Test
    public void periodLabelIsPluralAboveOne() throws Exception {
        CalcBinding binding = loaded();
        binding.hashrateInput.setText("100");
        binding.periodCountInput.setText("3");
        binding.periodSpinner.setSelection(1);
        binding.dashboardCalculate.performClick();
        // Count 3 with period spinner position 1 gives days, plural because the count exceeds one.
        assertEquals("3 Days", binding.periodLabel.getText().toString());
        assertEquals("3 Days", binding.nextPeriodLabel.getText().toString());
        // Three days, 72 hours, at the hourly rate of 0.00000141036559 BTC, and at the next difficulty.
        assertEquals("0.00010154", binding.btcPeriod.getText().toString());
        assertEquals("6.8676", binding.fiatPeriod.getText().toString());
        // At the next difficulty, 0.00009634 / 72 ≈ 0.00000133806 BTC an hour.
        assertEquals("0.00009634", binding.nextBtcPeriod.getText().toString());
        // Each table's currency and period labels are laid out across it, not squeezed to nothing.
        shadowOf(Looper.getMainLooper()).idle();
        for (TextView label : new TextView[]{binding.currencyLabel, binding.periodLabel,
                binding.nextCurrencyLabel, binding.nextPeriodLabel}) {
            assertTrue(label.getWidth() > 0);
        }
    }
}
