package app.calculator;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.NumberFormat;

/**
 * The app's loads, formatting and mining arithmetic.
 */
public final class MiningUtils {
    public static CalcApplication application;

    /**
     * Loads the prices of one BTC, stores them, shows the new price on the widgets, then calls
     * listener.
     */
    public static void loadPrices(Context context, DoneListener listener) {
        // The result is discarded. The callbacks reach the store through CalcApplication.INSTANCE
        // instead.
        CalcApplication.getInstance(context);
        // WidgetRefresher wraps listener, so the widgets are updated before listener runs.
        TickerApi.getInstance(context).fetch("https://api.rates.example/ticker",
                new CurrencyCallback(new WidgetRefresher(context, listener)));
    }

    /**
     * Loads the network figures, stores them, then calls listener.
     */
    public static void loadNetworkStats(Context context, DoneListener listener) {
        CalcApplication.getInstance(context);
        TickerApi.getInstance(context).fetch("https://api.hashstats.example/stats",
                new NetworkStatsCallback(listener));
    }

    /**
     * A whole number with thousands separators, for example 1,234,567.
     */
    public static String formatThousands(String number) {
        // new BigDecimal throws NumberFormatException on text that is not a number. The integer
        // format rounds half-even with the default locale's separators, so "1234.5" gives "1,234".
        return NumberFormat.getIntegerInstance().format(new BigDecimal(number));
    }

    /**
     * A hash rate given in GH/s, in the largest of GH/s, TH/s, PH/s and EH/s that keeps it at 1 or
     * more.
     */
    public static String formatHashrate(String ghs) {
        double value = Double.parseDouble(ghs);
        String[] units = {"GH/s", "TH/s", "PH/s", "EH/s"};
        int unit = 0;
        // The loop stops at EH/s, so values past 1000 EH/s stay in EH/s. Example: "1500000" gives
        // "1.50 PH/s".
        while (unit < units.length - 1 && value >= 1000) {
            value /= 1000;
            unit++;
        }
        return String.format("%.2f %s", value, units[unit]);
    }

    /**
     * Minutes as days, hours and minutes, for example "3d 4h 5m".
     */
    public static String formatMinutes(int minutes) {
        return (minutes / 1440) + "d " + (minutes % 1440 / 60) + "h " + (minutes % 60) + "m";
    }

    /**
     * The BTC earned in one hour: hashes per hour times the block reward over the hashes per
     * block (difficulty times 2^32), less the pool fee. unit is the position in optionHashrate,
     * from EH/s down to H/s.
     */
    public static BigDecimal btcPerHour(String difficulty, String blockReward, String hashrate, String poolFee, int unit) {
        // unit 0 scales by 10^18 (EH/s) and unit 6 by 10^0 (H/s). A unit above 6 makes the
        // exponent negative, and pow throws ArithmeticException.
        BigDecimal hashesPerHour = new BigDecimal(hashrate).multiply(BigDecimal.TEN.pow(18 - 3 * unit))
                .multiply(BigDecimal.valueOf(3600));
        // 4294967296 is 2^32.
        BigDecimal hashesPerBlock = new BigDecimal(difficulty).multiply(BigDecimal.valueOf(4294967296L));
        // poolFee is a percentage: "2" gives keep 0.98.
        BigDecimal keep = BigDecimal.ONE.subtract(new BigDecimal(poolFee).movePointLeft(2));
        // DECIMAL128 bounds the quotient to 34 digits, because an exact divide throws on
        // non-terminating results. A zero difficulty still throws ArithmeticException.
        return hashesPerHour.multiply(new BigDecimal(blockReward))
                .divide(hashesPerBlock, MathContext.DECIMAL128).multiply(keep);
    }

    /**
     * The net earnings over hours: (perHour - powerCostPerHour) * hours.
     */
    public static BigDecimal netEarnings(BigDecimal perHour, BigDecimal powerCostPerHour, double hours) {
        return perHour.subtract(powerCostPerHour).multiply(BigDecimal.valueOf(hours));
    }

    /**
     * The hours of one unit of optionTime: Hour, Day, Week, Month, Year.
     */
    public static int hoursOf(int period) {
        // A period outside 0..4 throws ArrayIndexOutOfBoundsException. A month counts as 30 days
        // and a year as 365.
        return new int[]{1, 24, 168, 720, 8760}[period];
    }

    public static void logInfo(String message) {
        Log.i("Calculator", message);
    }

    public static void logError(String message, Throwable e) {
        Log.e("Calculator", message, e);
    }

    public static void logWarning(String message, Throwable e) {
        Log.w("Calculator", message, e);
    }
}
