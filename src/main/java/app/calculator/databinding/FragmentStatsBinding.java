/*
 * Stores the root and twelve text views of the stats layout in final fields; it does no lookups,
 * so whoever builds it must find the views and pass them in declaration order.
 */
package app.calculator.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the views of fragment_stats that its screen looks up.
 */
public final class FragmentStatsBinding {
    public final LinearLayoutCompat rootView;
    /**
     * The three next* views come first, then the stats* views in alphabetical order, matching the
     * parameter list.
     */
    public final TextView nextDiff;
    public final TextView nextDifftime;
    public final TextView nextHalftime;
    public final TextView statsBlockSize;
    public final TextView statsDifficulty;
    public final TextView statsHashRate;
    public final TextView statsMinutesBetweenBlocks;
    public final TextView statsNBlocksTotal;
    public final TextView statsNextretarget;
    public final TextView statsPrice;
    public final TextView statsReward;
    public final TextView statsTotalbc;

    /**
     * All twelve views share TextView, so a swapped argument still compiles and only shows up as a
     * value in the wrong place on screen.
     */
    public FragmentStatsBinding(LinearLayoutCompat rootView,
            TextView nextDiff,
            TextView nextDifftime,
            TextView nextHalftime,
            TextView statsBlockSize,
            TextView statsDifficulty,
            TextView statsHashRate,
            TextView statsMinutesBetweenBlocks,
            TextView statsNBlocksTotal,
            TextView statsNextretarget,
            TextView statsPrice,
            TextView statsReward,
            TextView statsTotalbc) {
        // Each field is assigned exactly once, here, as Java requires of a final field.
        this.rootView = rootView;
        this.nextDiff = nextDiff;
        this.nextDifftime = nextDifftime;
        this.nextHalftime = nextHalftime;
        this.statsBlockSize = statsBlockSize;
        this.statsDifficulty = statsDifficulty;
        this.statsHashRate = statsHashRate;
        this.statsMinutesBetweenBlocks = statsMinutesBetweenBlocks;
        this.statsNBlocksTotal = statsNBlocksTotal;
        this.statsNextretarget = statsNextretarget;
        this.statsPrice = statsPrice;
        this.statsReward = statsReward;
        this.statsTotalbc = statsTotalbc;
    }
}
