package app.calculator;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stores the price of one BTC under each currency code of the ticker answer, and the price and
 * symbol of the chosen currency under LAST and SYMBOL.
 */
public class CurrencyCallback implements ResponseListener {
    public final DoneListener listener;

    public CurrencyCallback(DoneListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject o = new JSONObject(response);
            CalcApplication store = CalcApplication.INSTANCE;
            Iterator<String> codes = o.keys();
            while (codes.hasNext()) {
                String code = codes.next();
                store.saveString(code, o.getJSONObject(code).getString("last"));
            }
            // The chosen currency must be a key of the answer. If it is not, getJSONObject throws,
            // the catch ends the call after the per-code prices are stored, and listener is never
            // told.
            JSONObject chosen = o.getJSONObject(store.getCurrency());
            store.saveString("LAST", chosen.getString("last"));
            store.saveString("SYMBOL", chosen.getString("symbol"));
            // This runs only after every value is stored. Any parse failure above skips it.
            listener.onDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
    }
}
