/*
 * Refills every statistics field of a StatsFragment from CalcApplication's stored values when a
 * load finishes. Counts of blocks left are stored heights minus the current block total, and time
 * estimates multiply that count by the eta in minutes. Each number is parsed from a string, so a
 * non-numeric value from a getter or preference makes parseDouble throw NumberFormatException.
 */
package app.calculator;

import com.lanrorio.bitcoinminingcalculator.R;

public final class StatsUpdateCallback implements DoneListener {
    public final StatsFragment fragment;

    public StatsUpdateCallback(StatsFragment statsFragment) {
        this.fragment = statsFragment;
    }

    @Override
    public final void onDone() {
        fragment.stats = CalcApplication.getInstance(this.fragment.requireContext());

        fragment.binding.statsPrice.setText(this.fragment.stats.getSymbol() + " " + this.fragment.stats.getLastPrice());
        fragment.binding.nextDiff.setText(MiningUtils.formatThousands(String.valueOf(Math.round(Double.parseDouble(this.fragment.stats.getNextDifficulty())))));
        double difficulty = Double.parseDouble(this.fragment.stats.getDifficulty());
        double nextdiff = Double.parseDouble(this.fragment.stats.getNextDifficulty());
        // Green when the next difficulty is below the current one, red when it is equal or higher.
        if (difficulty > nextdiff) {
            fragment.binding.nextDiff.setTextColor(fragment.getResources().getColor(R.color.green));
        } else {
            fragment.binding.nextDiff.setTextColor(fragment.getResources().getColor(R.color.red));
        }

        // Shows blocks left until the stored halfblock height; for example 840000 minus 839000
        // gives 1000.
        fragment.binding.statsBlockSize.setText(String.valueOf(Math.round(Math.round(Double.parseDouble(fragment.stats.prefs.getString("halfblock", "0"))) - Math.round(Double.parseDouble(this.fragment.stats.getBlocksTotal())))));

        fragment.binding.statsDifficulty.setText(MiningUtils.formatThousands(String.valueOf(Math.round(Double.parseDouble(this.fragment.stats.getDifficulty())))));
        fragment.binding.statsHashRate.setText(MiningUtils.formatHashrate(String.valueOf(Math.round(Double.parseDouble(fragment.stats.prefs.getString("hash_rate", "0"))))));
        fragment.binding.statsMinutesBetweenBlocks.setText(this.fragment.stats.getEta() + " min");
        fragment.binding.statsNBlocksTotal.setText(this.fragment.stats.getBlocksTotal());
        fragment.binding.statsNextretarget.setText(String.valueOf(Math.round(Double.parseDouble(fragment.stats.prefs.getString("nextretarget", "0"))) - Math.round(Double.parseDouble(this.fragment.stats.getBlocksTotal()))));
        // Integer division by 100000000 drops the remainder, so 1950000000000000 shows as
        // 19500000.
        fragment.binding.statsTotalbc.setText(String.valueOf(Math.round(Double.parseDouble(fragment.stats.prefs.getString("totalbc", "0"))) / 100000000L));
        fragment.binding.statsReward.setText(this.fragment.stats.getBtcPerBlock());
        // Minutes to the halfblock height: eta per block times blocks left, so an eta of 10 with
        // 1000 blocks left passes 10000 to formatMinutes.
        fragment.binding.nextHalftime.setText(MiningUtils.formatMinutes((int) (Double.parseDouble(this.fragment.stats.getEta()) * (Math.round(Double.parseDouble(fragment.stats.prefs.getString("halfblock", "0"))) - Math.round(Double.parseDouble(this.fragment.stats.getBlocksTotal()))))));
        fragment.binding.nextDifftime.setText(MiningUtils.formatMinutes((int) (Double.parseDouble(this.fragment.stats.getEta()) * (Math.round(Double.parseDouble(fragment.stats.prefs.getString("nextretarget", "0"))) - Math.round(Double.parseDouble(this.fragment.stats.getBlocksTotal()))))));
    }
}
