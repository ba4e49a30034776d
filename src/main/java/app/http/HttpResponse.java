/*
 * Holds the status code of a finished request and its body text, which is null when no body stream
 * was read.
 */
package app.http;

import java.io.Serializable;

public final class HttpResponse {
    public int statusCode;
    public final Serializable body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
