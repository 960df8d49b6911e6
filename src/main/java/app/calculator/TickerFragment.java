/*
 * Inflates the ticker layout, checks that the chart and the four range chips exist, and wraps them
 * in a FragmentTickerBinding. The binding and the private "DATA" preferences go into public
 * fields, which PriceChartCallback reads when a load finishes. Each chip gets its own click
 * listener, and a simulated click on the 1H chip starts the first load before the view is
 * returned. resetChips and disableButtons act on the same four chips, and
 * PriceChartCallback.enableChips undoes the disabling.
 */
package app.calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.calculator.databinding.FragmentTickerBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.lanrorio.bitcoinminingcalculator.R;

/**
 * Price chart screen: one chip per range, each reloading the chart with that range's prices.
 */
public class TickerFragment extends Fragment {

    public FragmentTickerBinding binding;
    public SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ticker, container, false);
        // i always holds the id being checked, so when a lookup returns null the code after the
        // nested checks can name the missing view.
        int i = R.id.chart;
        LineChart chart = root.findViewById(i);
        if (chart != null) {
            i = R.id.chip30m;
            Chip chip30m = root.findViewById(i);
            if (chip30m != null) {
                i = R.id.chip1h;
                Chip chip1h = root.findViewById(i);
                if (chip1h != null) {
                    i = R.id.chip12h;
                    Chip chip12h = root.findViewById(i);
                    if (chip12h != null) {
                        i = R.id.chip15d;
                        Chip chip15d = root.findViewById(i);
                        if (chip15d != null) {
                            // The cast assumes the layout root is a LinearLayout; binding and
                            // prefs are set before any listener can run, because
                            // PriceChartCallback reads both fields.
                            binding = new FragmentTickerBinding((LinearLayout) root, chart, chip30m, chip1h, chip12h, chip15d);
                            prefs = requireActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);

                            binding.chip30m.setOnClickListener(new Ticker30mListener(this));
                            binding.chip1h.setOnClickListener(new Ticker1hListener(this));
                            binding.chip12h.setOnClickListener(new Ticker12hListener(this));
                            binding.chip15d.setOnClickListener(new Ticker15dListener(this));
                            // Opens on the 1H range.
                            binding.chip1h.performClick();
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i is then the id of the first missing view,
        // and the exception ends view creation.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Clears the checked state of all four chips without changing whether they are enabled.
     */
    public void resetChips() {
        binding.chip30m.setChecked(false);
        binding.chip1h.setChecked(false);
        binding.chip12h.setChecked(false);
        binding.chip15d.setChecked(false);
    }

    /**
     * Keeps the chips from starting a second load while one is under way.
     */
    public void disableButtons() {
        binding.chip30m.setEnabled(false);
        binding.chip1h.setEnabled(false);
        binding.chip12h.setEnabled(false);
        binding.chip15d.setEnabled(false);
    }

    /**
     * Configures the given chart: no description or legend, dragging allowed but scaling and pinch
     * zoom off, and "Loading..." as the text shown while no data is set.
     */
    public void setupChart(LineChart chart) {
        chart.getDescription().enabled = false;
        chart.getLegend().enabled = false;
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText("Loading...");
    }
}
