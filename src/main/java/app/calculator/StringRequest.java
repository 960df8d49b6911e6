package app.calculator;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class StringRequest extends Request<String> {
    /**
     * Guards reads and writes of the listener field so delivery sees either the listener or null,
     * never a torn value.
     */
    public final Object lock = new Object();

    /** Listener for the parsed response; read under the lock. */
    public Response.Listener<String> listener;


    /**
     * Creates a new request with the given method.
     *
     * @param method the request method to use
     * @param url URL to fetch the string at
     * @param listener Listener to receive the String response
     * @param errorListener Error listener
     */
    public StringRequest(int method, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // This must be a ResponseListenerWrapper. deliverResponse casts to it to reach its
        // callback, and any other listener type throws ClassCastException there.
        this.listener = listener;
    }


    /**
     * @param response The parsed response returned by
     * {@link #parseNetworkResponse(NetworkResponse)}.
     */
    @Override
    public void deliverResponse(String response) {
        // Deliver the parsed response back to the listener.
        // The listener is copied under the lock and invoked outside it, so a slow callback never
        // holds the lock.
        Response.Listener<String> l;
        synchronized (lock) {
            l = listener;
        }
        // A null listener means delivery is skipped without error.
        if (l != null) {
            ((ResponseListenerWrapper) l).callback.onSuccess(response);
        }
    }


    /**
     * Parses the body as a String using the charset taken from the headers, then builds a cache
     * entry from the caching headers.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed =
                    new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported header charset falls back to the platform default charset rather than
            // failing the request.
            parsed = new String(response.data);
        }

        // The clock is read once, so soft and hard expiry share the same base.
        long now = System.currentTimeMillis();
        Cache.Entry entry = null;
        Map<String, String> headers = response.headers;

        // Breaking out of this label on no-cache or no-store leaves entry null, so the response is
        // not cached.
        cacheHeaders:
        if (headers != null) {
            // A value left at 0 goes into the entry as 0. With softTtl and ttl both 0, the entry
            // is already expired.
            long serverDate = 0;
            long lastModified = 0;
            long serverExpires = 0;
            long softExpire = 0;
            long finalExpire = 0;
            long maxAge = 0;
            long staleWhileRevalidate = 0;
            boolean hasCacheControl = false;
            boolean mustRevalidate = false;

            String serverEtag = null;
            String headerValue;

            headerValue = headers.get("Date");
            if (headerValue != null) {
                serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            headerValue = headers.get("Cache-Control");
            if (headerValue != null) {
                hasCacheControl = true;
                // Tokens are trimmed one by one, so "max-age=60, must-revalidate" yields both
                // directives.
                String[] tokens = headerValue.split(",", 0);

                for (int i = 0; i < tokens.length; i++) {
                    String token = tokens[i].trim();
                    // This break applies even if earlier tokens were already parsed. Any max-age
                    // or revalidate directives are dropped and entry stays null.
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        break cacheHeaders;
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // A malformed max-age is ignored and stays 0, which makes the entry
                            // expire at once.
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception e) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // The 23 characters skipped are the length of
                            // "stale-while-revalidate=".
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception e) {
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        // proxy-revalidate is handled the same way as must-revalidate.
                        mustRevalidate = true;
                    }
                }
            }

            headerValue = headers.get("Expires");
            if (headerValue != null) {
                serverExpires = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            headerValue = headers.get("Last-Modified");
            if (headerValue != null) {
                lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            // ETag may be null; it is stored as given.
            serverEtag = headers.get("ETag");

            // Cache-Control takes precedence over an Expires header, even if both exist and Expires
            // is more restrictive.
            if (hasCacheControl) {
                // Header seconds become milliseconds: max-age=60 with stale-while-revalidate=30
                // gives soft expiry now+60000 and hard expiry now+90000.
                softExpire = now + maxAge * 1000;
                // Must-revalidate drops the stale window so the hard and soft expiries match.
                finalExpire = mustRevalidate
                        ? softExpire
                        : softExpire + staleWhileRevalidate * 1000;
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                // Expires is taken relative to the server's Date and added to the local clock, so
                // device clock skew does not shift it. Date D with Expires D+300000 gives
                // now+300000. With neither rule met, both expiries stay 0.
                softExpire = now + (serverExpires - serverDate);
                finalExpire = softExpire;
            }

            // An entry is built even when no caching header is present; both expiries are then 0.
            entry = new Cache.Entry();
            // The entry keeps the raw bytes, not the decoded string.
            entry.data = response.data;
            entry.etag = serverEtag;
            entry.softTtl = softExpire;
            entry.ttl = finalExpire;
            entry.serverDate = serverDate;
            entry.lastModified = lastModified;
            entry.responseHeaders = headers;
            entry.allResponseHeaders = response.allHeaders;
        }

        // entry is null when headers are null or no-cache/no-store was seen; such a response is
        // not cached.
        return Response.success(parsed, entry);
    }
}
