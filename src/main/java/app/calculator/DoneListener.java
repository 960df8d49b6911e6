package app.calculator;

/**
 * Called once a load has finished and its values are stored.
 */
public interface DoneListener {
    /**
     * The shown callers skip this when a load fails or its answer cannot be read.
     */
    void onDone();
}
