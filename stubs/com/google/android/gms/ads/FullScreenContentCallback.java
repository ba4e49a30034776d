// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads). e, f and g are the
// names the code overrides onAdDismissedFullScreenContent, onAdFailedToShowFullScreenContent and
// onAdImpression by.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** onAdDismissedFullScreenContent */
    public void e() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void f(AdError error) {
    }

    /** onAdImpression */
    public void g() {
    }
}
