package app.calculator;

public final class NoopRefresher
        implements DoneListener {
    /**
     * A shared stateless instance for callers that need no action when loading is done.
     */
    public static final NoopRefresher INSTANCE;
    static {
        NoopRefresher refresher = new NoopRefresher();
        INSTANCE = refresher;
    }

    @Override
    public final void onDone() {
    }
}
