package b.a.a.a;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.math.BigDecimal;

import app.calculator.CalcApplication;
import app.calculator.PriceChartCallback;
import app.calculator.TickerApi;
import app.calculator.TickerFragment;

/**
 * Small helpers of the dashboard and the price chart.
 */
public final class a_2 {

    public static boolean c(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Shows the BTC earned over hours at the given scale and rounding.
     */
    public static void k(BigDecimal perHour, BigDecimal cost, double hours, int scale, int rounding, TextView textView) {
        textView.setText(a.h.b.f.W(perHour, cost, hours).setScale(scale, rounding).toPlainString());
    }

    /**
     * Shows an amount of BTC in the stored currency at the given scale and rounding.
     */
    public static void j(CalcApplication store, BigDecimal btc, int scale, int rounding, TextView textView) {
        textView.setText(btc.multiply(new BigDecimal(store.getLastUpdate())).setScale(scale, rounding).toPlainString());
    }

    public static String g(Chip chip, boolean checked, String url) {
        chip.setChecked(checked);
        return url;
    }

    /**
     * Loads the prices of the stored currency over range and plots them into the fragment's chart.
     */
    public static void i(SharedPreferences prefs, String url, String range, TickerFragment fragment) {
        TickerApi.getInstance(fragment.requireContext()).fetch(
                url + prefs.getString("CURRENCY", "USD") + range, new PriceChartCallback(fragment));
    }
}
