package app.calculator;

/**
 * Singleton completion listener that does nothing
 */

public final class NoOpTickHandler implements DoneListener
{
    /**
     * The listener keeps no state, so one shared instance serves every caller.
     */
    public static final NoOpTickHandler INSTANCE = new NoOpTickHandler();

    @Override
    public final void onDone() {}

}
