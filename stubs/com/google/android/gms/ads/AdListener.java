// Stand-in for Google Mobile Ads' AdListener (play-services-ads). d and f are the names a compiled
// listener overrides onAdFailedToLoad and onAdLoaded by; the named methods hand on to them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
        f();
    }

    public void onAdFailedToLoad(LoadAdError error) {
        d(error);
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    /** onAdFailedToLoad */
    public void d(LoadAdError error) {
    }

    /** onAdLoaded */
    public void f() {
    }
}
