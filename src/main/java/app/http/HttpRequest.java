/*
 * Sends a single HTTPS GET and returns its status code and UTF-8 body text. appendQuery joins the
 * parameter map into a query string and attaches it to the base URL. execute calls appendQuery and
 * logs the final URL at verbose level. It then opens an HttpsURLConnection with 10-second connect
 * and read timeouts, copies every entry of headers onto the request, and reads the whole body. The
 * stream is closed and the connection disconnected on both the normal and the exception path.
 * headers starts empty, so callers must fill it before execute.
 */
package app.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final String url;

    public final Map<String, String> params;

    /**
     * Raw map: execute casts each key and value to String, so a non-String entry throws
     * ClassCastException when the request is sent.
     */
    public final HashMap headers;

    public HttpRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * The map must hold at least one entry, because the first entry is taken with iterator.next()
     * without a hasNext check, and an empty map throws NoSuchElementException. Pairs appear in the
     * map's iteration order, keys and values are appended as given, and a null value becomes an
     * empty value, so {a=null} yields "a=".
     */
    public static String appendQuery(String url, Map map) {
        StringBuilder query = new StringBuilder();
        Iterator iterator = map.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        query.append(new StringBuilder().append(key).append("=").append(value != null ? (String) value : "").toString());
        while (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            String nextKey = (String) nextEntry.getKey();
            Object nextValue = nextEntry.getValue();
            query.append(new StringBuilder("&").append(nextKey).append("=").append(nextValue != null ? (String) nextValue : "").toString());
        }
        String queryString = query.toString();
        return queryString.isEmpty() ? url : url.contains("?") ? url + (!url.endsWith("&") ? "&".concat(queryString) : queryString) : url.concat("?" + queryString);
    }

    /**
     * Any failure, including a timeout or a bad URL, closes whatever was opened and is then
     * rethrown to the caller; no response object is returned in that case.
     */
    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        String body = null;
        int responseCode;
        try {
            String requestUrl = appendQuery(this.url, this.params);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            // The status is read before the body. For a status of 400 or above,
            // HttpURLConnection.getInputStream throws, so execute throws rather than returning
            // that status.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                // Reads the body in chunks of up to 8192 chars, decoded as UTF-8, until read
                // returns -1. body stays null only if no stream was returned.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // The connection is non-null here, because reaching this line means openConnection
        // succeeded.
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, body);
    }
}
