/*
 * Exercises each screen reached from the drawer: the BTC converter, the network statistics, the
 * difficulty history with its chart, the price chart's range chips, settings and about. Every test
 * starts the activity and opens the screen with AppTest.open. It then waits for that screen's
 * loads from the local data server before reading its binding. Some tests change the shared "DATA"
 * store or call a screen's callback by hand. This drives cases the sample data lacks, such as a
 * lower next difficulty or an answer without success.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.chip.Chip;
import com.lanrorio.bitcoinminingcalculator.MainActivity;
import com.lanrorio.bitcoinminingcalculator.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ScreensTest extends AppTest {

    @Test
    public void converterShowsTheRateAndConvertsBothWays() throws Exception {
        CalculatorFragment converter = (CalculatorFragment) open(start(), R.id.navConverter);
        // Polls on the prefix, since the line reads this way only once the stored price has
        // arrived.
        waitFor(() -> converter.binding.resultText.getText().toString().startsWith("1 BTC = 67630.5"));
        assertEquals("1 BTC = 67630.5 USD", converter.binding.resultText.getText().toString());

        converter.binding.amountInput.setText("10");
        converter.binding.btnCalculate.performClick();
        // 10 / 67630.5 = 0.000147862, cut to eight places.
        assertEquals("10 USD = 0.00014786 BTC", converter.binding.resultText.getText().toString());
        // Another currency than the saved one converts at its own rate and is named in the line.
        converter.binding.fromSpinner.setSelection(1);
        converter.binding.btnCalculate.performClick();
        assertEquals("10 EUR = 0.00016071 BTC", converter.binding.resultText.getText().toString());

        converter.binding.swap.performClick();
        // The swap turns the direction to BTC into USD and announces it in a toast.
        assertEquals("BTCUSD", ShadowToast.getTextOfLatestToast());
        converter.binding.amountInput.setText("2");
        converter.binding.btnCalculate.performClick();
        // BTC into fiat: 2 × 67630.5 = 135261, shown with four decimal places.
        assertEquals("2 BTC = 135261.0000 USD", converter.binding.resultText.getText().toString());
    }

    @Test
    public void converterRefusesAnEmptyAmountOrAMissingRate() throws Exception {
        CalculatorFragment converter = (CalculatorFragment) open(start(), R.id.navConverter);
        waitFor(() -> converter.binding.resultText.length() > 0);
        // The amount is still empty, so the click must fail and leave the rate line as it was.
        converter.binding.btnCalculate.performClick();
        assertEquals("Empty", converter.binding.amountLayout.getError().toString());
        assertEquals("1 BTC = 67630.5 USD", converter.binding.resultText.getText().toString());

        // Before the prices have loaded no rate is stored, in either direction.
        CalcApplication.prefs.edit().remove("USD").commit();
        converter.binding.amountInput.setText("10");
        converter.binding.btnCalculate.performClick();
        assertEquals("No rate", converter.binding.amountLayout.getError().toString());
        converter.binding.swap.performClick();
        converter.binding.btnCalculate.performClick();
        // The same error follows the swap, because BTC into USD also needs the USD rate.
        assertEquals("No rate", converter.binding.amountLayout.getError().toString());
        // No failed attempt overwrote the rate line.
        assertEquals("1 BTC = 67630.5 USD", converter.binding.resultText.getText().toString());
    }

    @Test
    public void statsShowTheNetworkFigures() throws Exception {
        StatsFragment stats = (StatsFragment) open(start(), R.id.navStats);
        // Also waits on the price, which can arrive after the difficulty.
        waitFor(() -> stats.binding.statsDifficulty.length() > 0 && stats.binding.statsPrice.getText().toString().contains("67630.5"));
        assertEquals("$ 67630.5", stats.binding.statsPrice.getText().toString());
        assertEquals("90,666,502,495,565", stats.binding.statsDifficulty.getText().toString());
        assertEquals("92,991,284,610,836", stats.binding.nextDiff.getText().toString());
        // Hash rate is difficulty × 2^32 / 585 s, the 9.75-minute block time: 90666502495565 ×
        // 4294967296 / 585 ≈ 6.6566e20 H/s = 665.66 EH/s.
        assertEquals("665.66 EH/s", stats.binding.statsHashRate.getText().toString());
        assertEquals("9.75 min", stats.binding.statsMinutesBetweenBlocks.getText().toString());
        assertEquals("845500", stats.binding.statsNBlocksTotal.getText().toString());
        assertEquals("204500", stats.binding.statsBlockSize.getText().toString());
        // Blocks to the retarget are the stored nextretarget 846720 less the 845500 blocks so far:
        // 1220.
        assertEquals("1220", stats.binding.statsNextretarget.getText().toString());
        // The stored 1970469062500000 divided by 1e8 is 19704690.625, shown without the fraction.
        assertEquals("19704690", stats.binding.statsTotalbc.getText().toString());
        assertEquals("3.125", stats.binding.statsReward.getText().toString());
        // 1220 blocks × 9.75 min = 11895 min, which is 8 days, 6 hours and 15 minutes.
        assertEquals("8d 6h 15m", stats.binding.nextDifftime.getText().toString());
        // 204500 blocks × 9.75 min = 1993875 min, which is 1384 days, 15 hours and 15 minutes.
        assertEquals("1384d 15h 15m", stats.binding.nextHalftime.getText().toString());
    }

    @Test
    public void nextDifficultyIsGreenOnlyWhenLower() throws Exception {
        StatsFragment stats = (StatsFragment) open(start(), R.id.navStats);
        waitFor(() -> stats.binding.statsDifficulty.length() > 0);
        int red = stats.getResources().getColor(R.color.red);
        int green = stats.getResources().getColor(R.color.green);
        // The sample's next difficulty, 92991284610836, is above the current one, so it shows red.
        assertEquals(red, stats.binding.nextDiff.getCurrentTextColor());

        // One below the current difficulty; onDone is called by hand so the screen re-reads the
        // store at once.
        CalcApplication.INSTANCE.saveString("nextdifficulty", "90666502495564");
        new StatsUpdateCallback(stats).onDone();
        assertEquals(green, stats.binding.nextDiff.getCurrentTextColor());
        // Equal to the current difficulty counts as not lower, so the colour returns to red.
        CalcApplication.INSTANCE.saveString("nextdifficulty", "90666502495565");
        new StatsUpdateCallback(stats).onDone();
        assertEquals(red, stats.binding.nextDiff.getCurrentTextColor());
    }

    @Test
    public void difficultyHistoryListsEachRetargetAndChartsItOldestFirst() throws Exception {
        DifficultyFragment difficulty = (DifficultyFragment) open(start(), R.id.navDifficulty);
        waitFor(() -> difficulty.binding.recyclerView.getAdapter() != null);
        DiffAdapter adapter = (DiffAdapter) difficulty.binding.recyclerView.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // Row 0 is created and bound directly, without a layout pass of the RecyclerView.
        DiffAdapter.ViewHolder row = (DiffAdapter.ViewHolder) adapter.onCreateViewHolder(difficulty.binding.recyclerView, 0);
        adapter.onBindViewHolder(row, 0);
        // Row 0 is the newest retarget, the one at the current difficulty.
        assertEquals("844704", row.binding.rviewHeight.getText().toString());
        assertEquals("90,666,502,495,565", row.binding.rviewDiff.getText().toString());
        assertEquals("2.91%", row.binding.rviewChange.getText().toString());
        // 9m 45s is 585 s, the same block time behind 665.66 EH/s.
        assertEquals("9m 45s", row.binding.rviewAvgTime.getText().toString());
        assertEquals("665.66 EH/s", row.binding.rviewAvgHashrate.getText().toString());

        List<Entry> points = difficulty.binding.difficultyChart.getData().dataSets.get(0).entries;
        assertEquals(4, points.size());
        // Near 9e13 a float holds values only in steps of 2^23 ≈ 8.4 million, hence the tolerance
        // of 1e7.
        assertEquals(83126997340025f, points.get(0).getY(), 1e7f);
        assertEquals(90666502495565f, points.get(3).getY(), 1e7f);
        // Oldest first, so the newest retarget sits last, at x = 3.
        assertEquals(3f, points.get(3).x, 0f);

        // A finger on the newest point shows its value in the marker until it lifts.
        LineChart chart = difficulty.binding.difficultyChart;
        // A touch at the right edge lands on the newest point.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.getWidth(), 10, 0));
        // The marker shows String.valueOf of the float y, not the formatted difficulty.
        assertEquals(String.valueOf(90666502495565f), ((ChartMarkerView) chart.marker).contentView.getText().toString());
        assertEquals(1, chart.indicesToHighlight.length);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.getWidth(), 10, 0));
        // Lifting the finger clears the highlight, leaving indicesToHighlight null.
        assertNull(chart.indicesToHighlight);
    }

    @Test
    public void difficultyAnswerWithoutSuccessLeavesTheScreenAsItWas() throws Exception {
        DifficultyFragment difficulty = (DifficultyFragment) open(start(), R.id.navDifficulty);
        waitFor(() -> difficulty.binding.recyclerView.getAdapter() != null);
        // Kept so the check below can test by identity that the list was not replaced.
        List<BlockRecord> items = difficulty.items;
        // Well-formed data with status "error", which the callback must drop.
        new ChartDataCallback(difficulty).onSuccess("{\"status\":\"error\",\"data\":{\"at\":[1],\"height\":[1],"
                + "\"diff\":[1],\"shift\":[0],\"time\":[600],\"hashrate\":[1]}}");
        assertSame(items, difficulty.items);
        // The chart keeps the four points of the earlier load, not the single one sent here.
        assertEquals(4, difficulty.binding.difficultyChart.getData().getEntryCount());
    }

    @Test
    public void priceChartShowsEachRange() throws Exception {
        TickerFragment ticker = (TickerFragment) open(start(), R.id.navTicker);
        Chip[] chips = {ticker.binding.chip1h, ticker.binding.chip30m, ticker.binding.chip12h, ticker.binding.chip15d};
        // Entry counts the sample data gives for 1h, 30m, 12h and 15d, in chip order.
        int[] counts = {5, 3, 8, 13};
        for (int i = 0; i < chips.length; i++) {
            // The 1h chip is already checked on opening and loads first, so it is not clicked.
            if (i > 0) {
                chips[i].performClick();
            }
            // Waiting for the 15d chip to be enabled marks the end of the range's load.
            waitFor(() -> ticker.binding.chip15d.isEnabled());
            for (int j = 0; j < chips.length; j++) {
                // Exactly one chip, the one last chosen, is checked.
                assertEquals(i == j, chips[j].isChecked());
            }
            assertEquals(counts[i], ticker.binding.chart.getData().getEntryCount());
        }
        // The last of the 13 points in the 15d range is the current price.
        assertEquals(67630.5f, ticker.binding.chart.getData().dataSets.get(0).entries.get(12).getY(), 0.01f);
    }

    @Test
    public void failedPriceLoadEnablesTheChipsAgain() throws Exception {
        MainActivity activity = start();
        // The server answers currency XXX with a 404, as RequestTest shows, so the chart load
        // fails.
        activity.getSharedPreferences("DATA", 0).edit().putString("CURRENCY", "XXX").commit();
        TickerFragment ticker = (TickerFragment) open(activity, R.id.navTicker);
        // All chips, not only 1h, must be enabled again after the failure.
        waitFor(() -> ticker.binding.chip1h.isEnabled());
        assertTrue(ticker.binding.chip30m.isEnabled() && ticker.binding.chip12h.isEnabled() && ticker.binding.chip15d.isEnabled());
        // No data was ever set on the chart.
        assertNull(ticker.binding.chart.getData());
    }

    @Test
    public void settingsSaveTheCurrencyAndEachSyncInterval() throws Exception {
        MainActivity activity = start();
        SettingsFragment settings = (SettingsFragment) open(activity, R.id.navSettings);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Sync spinner positions 0 to 6 map to 1, 2, 5, 10, 15, 30 and 60 minutes.
        int[] intervals = {60000, 120000, 300000, 600000, 900000, 1800000, 3600000};
        for (int position = 0; position < intervals.length; position++) {
            settings.binding.settingSync.setSelection(position);
            settings.binding.settingCurrency.setSelection(1);
            settings.binding.settingSave.performClick();
            assertEquals(intervals[position], settings.prefs.getInt("SYNC", 0));
            assertEquals(position, settings.prefs.getInt("SYNC_POSTION", -1));
            // Each save reschedules the repeating alarm at the chosen interval.
            assertEquals(intervals[position], shadowOf(alarmManager).peekNextScheduledAlarm().getIntervalMs());
            // Settings schedules with RTC, unlike the RTC_WAKEUP alarm of first launch.
            assertEquals(AlarmManager.RTC, shadowOf(alarmManager).peekNextScheduledAlarm().getType());
        }
        // Seven saves leave one alarm, so each save replaced the one before.
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        assertEquals("EUR", settings.prefs.getString("CURRENCY", null));
        // Saving EUR also reloads the price in that currency, 62220.06.
        waitFor(() -> "62220.06".equals(stored("LAST")));
        assertEquals("€", stored("SYMBOL"));
    }

    @Test
    public void aboutShowsTheVersionAndALink() throws Exception {
        AboutFragment about = (AboutFragment) open(start(), R.id.navAbout);
        assertEquals("1.0", about.binding.strId.getText().toString());
        // The text carries at least one URL span.
        assertTrue(about.binding.text1.getUrls().length > 0);
    }
}
