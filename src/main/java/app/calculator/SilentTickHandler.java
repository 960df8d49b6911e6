package app.calculator;

/**
 * A singleton completion listener for the alarm's load, which needs nothing done after it
 */

public final class SilentTickHandler implements DoneListener
{
    public static final SilentTickHandler INSTANCE = new SilentTickHandler();

    @Override
    public final void onDone() {
    }
}
