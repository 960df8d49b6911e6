/*
 * On click, resets the chips, disables buttons, and reinitialises and clears the chart. It then
 * loads prices with the /30m range suffix, the URL returned by checkChip for chip30m, the prefs
 * and the fragment.
 */
package app.calculator;

import android.view.View;

public final class Ticker30mListener
        implements View.OnClickListener {
    public final TickerFragment owner;

    public Ticker30mListener(TickerFragment owner) {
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
                ViewUtils.checkChip(owner.binding.chip30m, true, "https://api.pricefeed.example/ticker/"),
                "/30m",
                owner);
    }
}
