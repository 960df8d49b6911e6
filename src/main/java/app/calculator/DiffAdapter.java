/*
 * Feeds a RecyclerView with one row per BlockRecord from the list it is given, each row holding
 * six text fields. onCreateViewHolder inflates the diff layout, checks that every field view is
 * present and wraps them in a DiffBinding held by the nested ViewHolder. onBindViewHolder then
 * copies one record's values into that binding. The list is held by reference, so changes to it
 * show only after the owner notifies the adapter.
 */
package app.calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.calculator.databinding.DiffBinding;

import com.lanrorio.bitcoinminingcalculator.R;

import java.util.ArrayList;

public class DiffAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the caller passed in; getItemCount reads its size on every layout pass.
     */
    public final ArrayList<BlockRecord> items;

    public DiffAdapter(ArrayList<BlockRecord> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only DiffAdapter.ViewHolder instances.
        DiffAdapter.ViewHolder viewHolder = (DiffAdapter.ViewHolder) holder;
        viewHolder.binding.rviewHeight.setText(this.items.get(position).height);
        viewHolder.binding.rviewTime.setText(this.items.get(position).date);
        viewHolder.binding.rviewDiff.setText(this.items.get(position).difficulty);
        // The change is shown with a percent sign added, so a shift of 3.5 reads "3.5%".
        viewHolder.binding.rviewChange.setText(this.items.get(position).shift + "%");
        viewHolder.binding.rviewAvgTime.setText(this.items.get(position).duration);
        viewHolder.binding.rviewAvgHashrate.setText(this.items.get(position).hashrate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.diff, parent, false);
        // i holds the ID of the view being looked up next, so when a lookup fails the exception
        // below names exactly that view.
        int i = R.id.rviewAvgHashrate;
        TextView avgh = view.findViewById(R.id.rviewAvgHashrate);
        if (avgh != null) {
            i = R.id.rviewAvgTime;
            TextView avgt = view.findViewById(R.id.rviewAvgTime);
            if (avgt != null) {
                i = R.id.rviewChange;
                TextView change = view.findViewById(R.id.rviewChange);
                if (change != null) {
                    i = R.id.rviewDiff;
                    TextView diff = view.findViewById(R.id.rviewDiff);
                    if (diff != null) {
                        i = R.id.rviewHeight;
                        TextView height = view.findViewById(R.id.rviewHeight);
                        if (height != null) {
                            i = R.id.rviewTime;
                            TextView time = view.findViewById(R.id.rviewTime);
                            if (time != null) {
                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                DiffBinding binding = new DiffBinding(root, avgh, avgt, change, diff, height, time);
                                return new ViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of i turns the failure into
        // a readable message instead of a later failure on a null binding field.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public DiffBinding binding;

        public ViewHolder(DiffBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
