/*
 * A completion listener that does nothing, shared as one instance.
 */
package app.calculator;

public final class NoopRefresher
        implements DoneListener {
    public static final NoopRefresher INSTANCE = new NoopRefresher();

    @Override
    public final void onDone() {
    }
}
