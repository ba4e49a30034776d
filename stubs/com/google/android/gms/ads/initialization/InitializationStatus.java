// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads): no adapter reports.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
