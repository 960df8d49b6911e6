package app.calculator;

import b.a.b.p;

public final class ResponseErrorWrapper
        implements p.a_2 {
    /**
     * Keeps the callback that error delivery is routed to.
     */
    public final ResponseListener callback;

    public ResponseErrorWrapper(ResponseListener callback) {
        this.callback = callback;
    }
}
