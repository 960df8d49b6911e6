/*
 * When notified as done, points the fragment at the shared settings and shows one BTC's stored
 * last price and currency, e.g. "1 BTC = 50000 USD".
 */
package app.calculator;

public final class RateRefresher
        implements DoneListener {
    public final CalculatorFragment owner;

    public RateRefresher(CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone() {
        owner.currencySettings = CalcApplication.getInstance(owner.requireContext());
        owner.binding.resultText.setText("1 BTC = " + owner.currencySettings.getLastPrice() + " " + owner.currencySettings.getCurrency());
    }
}
