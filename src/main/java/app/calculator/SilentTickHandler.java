package app.calculator;

import com.lanrorio.bitcoinminingcalculator.DefaultAlarm;

/**
 * A singleton completion listener that only reads the alarm request code
 */

public final class SilentTickHandler implements DoneListener
{
    public static final SilentTickHandler INSTANCE = new SilentTickHandler();

    @Override
    public final void onDone() {
        // The request code is read into a local and discarded, so the call has no effect.
        int requestCode = DefaultAlarm.requestCode;
    }
}
