package app.calculator;

/**
 * Receives the body of a finished request, or the error that ended it.
 */
public interface ResponseListener {
    /**
     * response is the body, decoded with the charset named in the answer's headers.
     */
    void onSuccess(String response);

    void onError(Exception exception);
}
