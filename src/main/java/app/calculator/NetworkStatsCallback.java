/*
 * Turns the network stats answer into stored strings: each of the nine FIELDS is copied into the
 * CalcApplication store under its own name, then the listener runs; a parse error is only printed,
 * and the listener is not called.
 */
package app.calculator;

import org.json.JSONObject;

/**
 * Stores each field of the network stats answer as a string under its own name.
 */
public class NetworkStatsCallback implements ResponseListener {
    public static final String[] FIELDS = {"difficulty", "nextdifficulty", "eta", "n_blocks_total",
            "bcperblock", "halfblock", "hash_rate", "nextretarget", "totalbc"};

    public final DoneListener listener;

    public NetworkStatsCallback(DoneListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject o = new JSONObject(response);
            for (String field : FIELDS) {
                // getString throws on an absent field, which leaves the fields before it saved and
                // the ones after it unchanged.
                CalcApplication.INSTANCE.saveString(field, o.getString(field));
            }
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
