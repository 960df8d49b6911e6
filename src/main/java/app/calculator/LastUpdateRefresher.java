/*
 * When notified as done, puts the stored last price into the dashboard's price field, replacing
 * any typed value.
 */
package app.calculator;

public final class LastUpdateRefresher
        implements DoneListener {
    public final DashboardFragment owner;

    public LastUpdateRefresher(DashboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone() {
        owner.binding.priceInput.setText(owner.store.getLastPrice());
    }
}
