/*
 * On click, resets the chips, disables buttons, and reinitialises and clears the chart. It then
 * loads prices with the /15D range suffix, the URL returned by checkChip for chip15d, the prefs
 * and the fragment.
 */
package app.calculator;

import android.view.View;

public final class Ticker15dListener
        implements View.OnClickListener {
    public final TickerFragment owner;

    public Ticker15dListener(TickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.resetChips();
        owner.disableButtons();
        owner.setupChart(owner.binding.chart);
        owner.binding.chart.invalidate();
        owner.binding.chart.clear();
        ViewUtils.loadPriceChart(
                owner.prefs,
                ViewUtils.checkChip(owner.binding.chip15d, true, "https://api.pricefeed.example/ticker/"),
                "/15D",
                owner);
    }
}
