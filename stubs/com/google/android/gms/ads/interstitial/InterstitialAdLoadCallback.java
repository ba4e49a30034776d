// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads). A and z are the
// names the code overrides onAdLoaded and onAdFailedToLoad by.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** onAdLoaded */
    public void A(Object ad) {
    }

    /** onAdFailedToLoad */
    public void z(LoadAdError error) {
    }
}
