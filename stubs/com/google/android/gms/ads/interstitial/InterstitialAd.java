// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads). No ad is ever filled: a load
// answers the callback's failure (no fill) on the main thread, so no InterstitialAd is ever made.
// a, b and d are the names the code calls load, setFullScreenContentCallback and show by.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** load */
    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.i("Ads", "No interstitial for " + adUnitId + ": the ads service is a stand-in.");
        new Handler(Looper.getMainLooper()).post(() -> callback.z(LoadAdError.noFill()));
    }

    /** setFullScreenContentCallback */
    public abstract void b(FullScreenContentCallback callback);

    /** show */
    public abstract void d(Activity activity);
}
