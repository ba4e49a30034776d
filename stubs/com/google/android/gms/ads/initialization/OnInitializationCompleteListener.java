// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (play-services-ads);
// onInitComplete is the name the code implements onInitializationComplete by.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitComplete(InitializationStatus status);
}
