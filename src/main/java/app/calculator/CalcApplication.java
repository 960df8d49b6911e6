/*
 * Wraps one private SharedPreferences file, DATA, with getters that return a stored string or a
 * fixed default, plus a saveString writer. getInstance must run with a Context before any other
 * member, since only it opens prefs.
 */
package app.calculator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class CalcApplication extends Application {
    /**
     * A plain object made with new that has no Context of its own; it works only through the
     * static prefs.
     */
    public static final CalcApplication INSTANCE = new CalcApplication();

    public static SharedPreferences prefs = null;

    public static SharedPreferences.Editor editor = null;

    public static CalcApplication getInstance(Context context) {
        // Opened once; later calls reuse it whatever Context they pass.
        if (prefs == null) {
            prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        }
        return INSTANCE;
    }

    public String getCurrency() {
        return prefs.getString("CURRENCY", "USD");
    }

    public String getDifficulty() {
        return prefs.getString("difficulty", "0");
    }

    public String getEta() {
        return prefs.getString("eta", "0");
    }

    public String getBlocksTotal() {
        return prefs.getString("n_blocks_total", "0");
    }

    public String getNextDifficulty() {
        return prefs.getString("nextdifficulty", "0");
    }

    public String getLastPrice() {
        return prefs.getString("LAST", "0");
    }

    public String getBtcPerBlock() {
        return prefs.getString("bcperblock", "0");
    }

    public String getSymbol() {
        return prefs.getString("SYMBOL", "$");
    }

    public void saveString(String key, String value) {
        // apply() writes asynchronously and reports no failure.
        editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
