// Stand-in for Google Mobile Ads' AdError (play-services-ads). b and c are the names the code reads
// the code and the message by.
package com.google.android.gms.ads;

public class AdError {
    public final int b;
    public final String c;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.domain = domain;
    }

    public int getCode() {
        return b;
    }

    public String getMessage() {
        return c;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\", \"Domain\": \"" + domain + "\" }";
    }
}
