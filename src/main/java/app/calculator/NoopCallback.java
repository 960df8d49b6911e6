/*
 * A stateless DoneListener whose onDone does nothing; the shared INSTANCE serves callers that need
 * a listener but no follow-up.
 */
package app.calculator;

public final class NoopCallback implements DoneListener {
    public static final NoopCallback INSTANCE = new NoopCallback();


    @Override
    public final void onDone() {
    }
}
