/*
 * When notified as done, copies the stored difficulty and block reward into the dashboard's
 * inputs, replacing anything typed there.
 */
package app.calculator;

public final class AmountRefresher
        implements DoneListener {
    public final DashboardFragment owner;

    public AmountRefresher(DashboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone() {
        owner.binding.difficultyInput.setText(owner.store.getDifficulty());
        owner.binding.blockRewardInput.setText(owner.store.getBtcPerBlock());
    }
}
