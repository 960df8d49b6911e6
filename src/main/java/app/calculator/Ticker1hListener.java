/*
 * On click, resets the chips, disables buttons, and reinitialises and clears the chart. It then
 * loads prices with the /1H range suffix, the URL returned by checkChip for chip1h, the prefs and
 * the fragment.
 */
package app.calculator;

import android.view.View;

public final class Ticker1hListener
        implements View.OnClickListener {
    public final TickerFragment owner;

    public Ticker1hListener(TickerFragment owner) {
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
                ViewUtils.checkChip(owner.binding.chip1h, true, "https://api.pricefeed.example/ticker/"),
                "/1H",
                owner);
    }
}
