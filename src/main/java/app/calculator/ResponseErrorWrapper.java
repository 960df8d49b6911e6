/*
 * Adapts Volley's error callback to the app's ResponseListener by passing each VolleyError
 * unchanged to its onError.
 */
package app.calculator;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseErrorWrapper
        implements Response.ErrorListener {
    public final ResponseListener callback;

    public ResponseErrorWrapper(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        callback.onError(error);
    }
}
