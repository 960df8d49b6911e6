/*
 * Tests the app's Volley request layer: TickerApi.fetch against the local data server, and how
 * StringRequest parses a response into a body string and a cache entry. fetch hands over an Answer
 * listener and polls until one of its two fields is set. The parse tests call parseNetworkResponse
 * directly on hand-built responses. They pass null listeners because nothing is delivered.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RequestTest extends AppTest {

    /** Keeps what a request delivered. */
    public static class Answer implements ResponseListener {
        /**
         * Set only by onSuccess; fetch tells the outcomes apart by which of the two fields is set.
         */
        public String body;
        public Exception error;

        @Override
        public void onSuccess(String response) {
            body = response;
        }

        @Override
        public void onError(Exception exception) {
            error = exception;
        }
    }

    public static Answer fetch(String url) throws Exception {
        Answer answer = new Answer();
        TickerApi.getInstance(RuntimeEnvironment.getApplication()).fetch(url, answer);
        // Ends on either outcome; if neither comes within waitFor's limit, both fields are still
        // null.
        waitFor(() -> answer.body != null || answer.error != null);
        return answer;
    }

    public static Cache.Entry entry(String... headers) {
        Map<String, String> map = new HashMap<>();
        // Headers come as name, value pairs; an odd count would read past the array's end.
        for (int k = 0; k < headers.length; k += 2) {
            map.put(headers[k], headers[k + 1]);
        }
        StringRequest request = new StringRequest(Request.Method.GET, "http://127.0.0.1/", null, null);
        // The body doesn't matter here; only the cache entry built from the headers is returned.
        return request.parseNetworkResponse(new NetworkResponse("x".getBytes(), map)).cacheEntry;
    }

    @Test
    public void fetchDeliversTheBodyInItsCharset() throws Exception {
        Answer answer = fetch("https://api.rates.example/ticker");
        assertNull(answer.error);
        // The euro sign matches only if the body was decoded in the charset the response declared.
        assertTrue(answer.body.contains("\"EUR\":{\"last\":62220.06,\"symbol\":\"€\"}"));
    }

    @Test
    public void failedRequestReachesOnError() throws Exception {
        Answer answer = fetch("https://api.pricefeed.example/ticker/XXX/1H");
        assertNull(answer.body);
        // A 404 reaches onError as a VolleyError carrying the server's status.
        assertEquals(404, ((VolleyError) answer.error).networkResponse.statusCode);
    }

    @Test
    public void bodyWithoutCharsetIsReadAsLatin1() {
        byte[] euro = "€".getBytes(StandardCharsets.UTF_8);
        Map<String, String> utf8 = Map.of("Content-Type", "application/json; charset=utf-8");
        StringRequest request = new StringRequest(Request.Method.GET, "http://127.0.0.1/", null, null);
        assertEquals("€", request.parseNetworkResponse(new NetworkResponse(euro, utf8)).result);
        // With no Content-Type, the three UTF-8 bytes of the euro sign become three Latin-1
        // characters.
        assertEquals(new String(euro, StandardCharsets.ISO_8859_1),
                request.parseNetworkResponse(new NetworkResponse(euro, new HashMap<>())).result);
    }

    @Test
    public void cacheHeadersSetTheEntryExpiry() {
        // Either no-cache or no-store makes the entry null, so such a response is never cached.
        assertNull(entry("Cache-Control", "no-cache"));
        assertNull(entry("Cache-Control", "max-age=60, no-store"));

        long before = System.currentTimeMillis();
        Cache.Entry stale = entry("Cache-Control", "max-age=60, stale-while-revalidate=30", "ETag", "v1");
        long after = System.currentTimeMillis();
        // softTtl is the parse time plus max-age, 60 s = 60000 ms, bracketed by the clock read
        // before and after.
        assertTrue(stale.softTtl >= before + 60000 && stale.softTtl <= after + 60000);
        // stale-while-revalidate of 30 s puts the hard ttl 30000 ms past softTtl.
        assertEquals(30000, stale.ttl - stale.softTtl);
        assertEquals("v1", stale.etag);

        Cache.Entry strict = entry("Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate");
        // must-revalidate drops the stale window, so ttl equals softTtl.
        assertEquals(strict.softTtl, strict.ttl);

        // Without Cache-Control, Expires counts from the server's Date.
        before = System.currentTimeMillis();
        Cache.Entry expires = entry("Date", "Thu, 01 Jan 2026 00:00:00 GMT", "Expires", "Thu, 01 Jan 2026 01:00:00 GMT");
        after = System.currentTimeMillis();
        // Expires minus Date is one hour, 3600000 ms, which is added to the local clock rather
        // than taken as an absolute time.
        assertTrue(expires.softTtl >= before + 3600000 && expires.softTtl <= after + 3600000);
        assertEquals(expires.softTtl, expires.ttl);
        Cache.Entry past = entry("Date", "Thu, 01 Jan 2026 01:00:00 GMT", "Expires", "Thu, 01 Jan 2026 00:00:00 GMT");
        // An Expires before Date gives softTtl 0, an entry that is already stale.
        assertEquals(0, past.softTtl);
    }
}
