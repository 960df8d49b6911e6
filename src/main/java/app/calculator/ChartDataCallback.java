/*
 * Parses a JSON response that holds parallel per-block arrays and turns each index into a
 * formatted BlockRecord stored in the shared DifficultyFragment's items list. It then feeds the
 * difficulty values to the fragment's chart and attaches a vertical list adapter over the new
 * records. A response whose status is not "success" leaves the fragment untouched. Any parse or
 * index failure is only printed, so items may stay partly filled and no adapter gets attached.
 */
package app.calculator;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChartDataCallback implements ResponseListener {
    public final DifficultyFragment fragment;

    @Override
    public void onSuccess(String response) {
        try {
            // Throws on a body that is not a JSON object or lacks "status"; the catch below
            // absorbs it.
            JSONObject o = new JSONObject(response);
            if (o.getString("status").equals("success")) {

                JSONObject data = o.getJSONObject("data");
                JSONArray at = data.getJSONArray("at");
                JSONArray height = data.getJSONArray("height");
                JSONArray diff = data.getJSONArray("diff");
                JSONArray shift = data.getJSONArray("shift");
                JSONArray time = data.getJSONArray("time");
                JSONArray hashrate = data.getJSONArray("hashrate");
                // A new list replaces the old one before parsing starts, so a failure part-way
                // leaves only the records built so far.
                fragment.items = new ArrayList<>();
                // The loop length comes from "at"; the other arrays are read at the same index, so
                // a shorter array throws a JSONException that ends the parse.
                for (int i = 0; i < at.length(); i++) {
                    BlockRecord item = new BlockRecord();
                    // A new SimpleDateFormat is built per record, so each row is formatted in the
                    // device's default zone and locale as day-month-year hours:minutes.
                    item.date = new SimpleDateFormat("dd-MM-yy HH:mm").format(fragment.convert_at_to_date(at.getLong(i)));
                    item.difficulty = MiningUtils.formatThousands(diff.getString(i));
                    item.hashrate = MiningUtils.formatHashrate(hashrate.getString(i));
                    item.duration = fragment.differentMinutesAndSeconds(time.getLong(i));
                    item.height = height.getString(i);
                    item.shift = shift.getString(i);
                    fragment.items.add(item);
                }
                // Difficulties go to the chart from the last index to the first, so the chart gets
                // them in the reverse of list order; for three entries the indices run 2, 1, 0.
                for (int i = diff.length() - 1; i >= 0; i--) {
                    DifficultyFragment.addDataPoint(fragment, diff.getLong(i));
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // The adapter wraps the list that was just filled, so the rows appear in the order
                // of the response arrays.
                DiffAdapter adapter = new DiffAdapter(fragment.items);
                fragment.binding.recyclerView.setLayoutManager(layoutManager);
                fragment.binding.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChartDataCallback(DifficultyFragment difficultyFragment) {
        this.fragment = difficultyFragment;
    }

    @Override
    public void onError(Exception exception) {
        // Transport errors are only printed; the fragment keeps whatever items and chart it
        // already had.
        exception.printStackTrace();
    }
}
