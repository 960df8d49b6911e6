/*
 * Passes each Volley string response to the wrapped ResponseListener's onSuccess; StringRequest
 * casts its listener to this type to reach callback.
 */
package app.calculator;

import com.android.volley.Response;

public final class ResponseListenerWrapper
        implements Response.Listener<String> {
    public final ResponseListener callback;

    public ResponseListenerWrapper(ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        callback.onSuccess(response);
    }
}
