// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code 3, ERROR_CODE_NO_FILL: what every load of the stand-in answers. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
