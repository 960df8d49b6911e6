/*
 * Shows network statistics and the current price in twelve text fields. onCreateView checks that
 * every field exists, builds the binding, enables the options menu and starts two loads, prices
 * and network stats. Each load gets its own StatsUpdateCallback, which fills every field once that
 * load is done. The refresh menu item repeats the same two loads, so the fields are refilled
 * whenever either load finishes.
 */
package app.calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.calculator.databinding.FragmentStatsBinding;

import com.lanrorio.bitcoinminingcalculator.R;

public class StatsFragment extends Fragment {

    /**
     * Set by StatsUpdateCallback each time a load finishes; null until the first one does.
     */
    public CalcApplication stats;
    public FragmentStatsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root.
        View root = getLayoutInflater().inflate(R.layout.fragment_stats, null, false);
        // i holds the ID of the view being looked up at each step, so the exception below names
        // the first one missing.
        int i = R.id.nextDiff;
        TextView nextDiff = root.findViewById(R.id.nextDiff);
        if (nextDiff != null) {
            i = R.id.nextDifftime;
            TextView nextDifftime = root.findViewById(R.id.nextDifftime);
            if (nextDifftime != null) {
                i = R.id.nextHalftime;
                TextView nextHalftime = root.findViewById(R.id.nextHalftime);
                if (nextHalftime != null) {
                    i = R.id.statsBlock_size;
                    TextView blockSize = root.findViewById(R.id.statsBlock_size);
                    if (blockSize != null) {
                        i = R.id.statsDifficulty;
                        TextView difficulty = root.findViewById(R.id.statsDifficulty);
                        if (difficulty != null) {
                            i = R.id.statsHash_rate;
                            TextView hashRate = root.findViewById(R.id.statsHash_rate);
                            if (hashRate != null) {
                                i = R.id.statsMinutes_between_blocks;
                                TextView minutesTotalBlocks = root.findViewById(R.id.statsMinutes_between_blocks);
                                if (minutesTotalBlocks != null) {
                                    i = R.id.statsN_blocks_total;
                                    TextView blocksTotal = root.findViewById(R.id.statsN_blocks_total);
                                    if (blocksTotal != null) {
                                        i = R.id.statsNextretarget;
                                        TextView nextRetarget = root.findViewById(R.id.statsNextretarget);
                                        if (nextRetarget != null) {
                                            i = R.id.statsPrice;
                                            TextView price = root.findViewById(R.id.statsPrice);
                                            if (price != null) {
                                                i = R.id.statsReward;
                                                TextView reward = root.findViewById(R.id.statsReward);
                                                if (reward != null) {
                                                    i = R.id.statsTotalbc;
                                                    TextView totalbc = root.findViewById(R.id.statsTotalbc);
                                                    if (totalbc != null) {

                                                        binding = new FragmentStatsBinding((LinearLayoutCompat) root, nextDiff, nextDifftime, nextHalftime, blockSize, difficulty, hashRate, minutesTotalBlocks, blocksTotal, nextRetarget, price, reward, totalbc);

                                                        // Needed for onCreateOptionsMenu to be called, which
                                                        // is where the refresh item is added.
                                                        this.setHasOptionsMenu(true);
                                                        Context context = this.requireContext();
                                                        // Each load gets its own callback, so the fields are
                                                        // filled twice, once as each load completes, with
                                                        // whatever CalcApplication holds at that moment.
                                                        MiningUtils.loadPrices(context, new StatsUpdateCallback(this));
                                                        MiningUtils.loadNetworkStats(context, new StatsUpdateCallback(this));
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of i makes the message point
        // to that view.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh repeats the two loads from onCreateView; returning false for any other item lets
        // it be handled elsewhere.
        if (item.getItemId() == R.id.action_refresh) {
            Context context = this.requireContext();
            MiningUtils.loadPrices(context, new StatsUpdateCallback(this));
            MiningUtils.loadNetworkStats(context, new StatsUpdateCallback(this));
            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu, so only the refresh menu from this fragment appears.
        menu.clear();
        inflater.inflate(R.menu.refresh, menu);
    }
}
