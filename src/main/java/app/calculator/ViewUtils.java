package app.calculator;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.math.BigDecimal;

/**
 * Small helpers of the dashboard and the price chart.
 */
public final class ViewUtils {

    public static boolean isEmpty(EditText editText) {
        // Text made only of spaces counts as not empty.
        return editText.getText().toString().isEmpty();
    }

    /**
     * Shows the BTC earned over hours at the given scale and rounding.
     */
    public static void showBtc(BigDecimal perHour, BigDecimal cost, double hours, int scale, int rounding, TextView textView) {
        // hours may be fractional. When the cost exceeds the earnings, the result is negative and
        // shown with a minus sign.
        textView.setText(MiningUtils.netEarnings(perHour, cost, hours).setScale(scale, rounding).toPlainString());
    }

    /**
     * Shows an amount of BTC in the stored currency at the given scale and rounding.
     */
    public static void showFiat(CalcApplication store, BigDecimal btc, int scale, int rounding, TextView textView) {
        // new BigDecimal throws NumberFormatException when the stored price is not a number.
        textView.setText(btc.multiply(new BigDecimal(store.getLastPrice())).setScale(scale, rounding).toPlainString());
    }

    /**
     * url is returned unchanged, so a caller can check a chip and pick its URL in one expression.
     */
    public static String checkChip(Chip chip, boolean checked, String url) {
        chip.setChecked(checked);
        return url;
    }

    /**
     * Loads the prices of the stored currency over range and plots them into the fragment's chart.
     */
    public static void loadPriceChart(SharedPreferences prefs, String url, String range, TickerFragment fragment) {
        // url, currency and range are joined as they are, with no separator added.
        TickerApi.getInstance(fragment.requireContext()).fetch(
                url + prefs.getString("CURRENCY", "USD") + range, new PriceChartCallback(fragment));
    }
}
