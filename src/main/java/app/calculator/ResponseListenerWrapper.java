package app.calculator;

import b.a.b.p;

public final class ResponseListenerWrapper
        implements p.b_2<String> {
    /**
     * The response request casts its listener to this class and calls this callback directly.
     */
    public final ResponseListener callback;

    public ResponseListenerWrapper(ResponseListener callback) {
        this.callback = callback;
    }
}
