/*
 * Listens for the onboarding native ad load and updates NativeAdManager's static onboarding state.
 * Both outcomes clear onBoardingLoading. On failure, d logs adError.b and adError.c and hides
 * onBoardingContainer if one is set. On success, f fills the stored onBoardingNativeAd into that
 * container and its frame at a fixed size, with a callback that ignores the result.
 */
package ads.interstitial;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdListener extends AdListener {
    public final int adSize;

    public final NativeAdManager manager;

    public OnboardingAdListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
        // The size is fixed for every onboarding ad rather than measured from the layout as on the
        // banner path.
        this.adSize = 140;
    }

    @Override
    public final void d(LoadAdError adError) {
        NativeAdManager.onBoardingLoading = false;
        Log.i("OB_TAG", "Failed; code: " + adError.b + ", message: " + ((String) adError.c));
        View view = NativeAdManager.onBoardingContainer;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    public final void f() {
        Log.i("OB_TAG", "onAdLoaded: Onboarding ad loaded");
        NativeAdManager.onBoardingLoading = false;
        // With no container registered, a successful load only clears the loading flag and shows
        // nothing.
        if (NativeAdManager.onBoardingContainer != null) {
            Log.i("OB_TAG", "onAdLoaded: Showing ob ad");
            NativeAdManager nativeAdManager = this.manager;
            NativeAd nativeAd = NativeAdManager.onBoardingNativeAd;
            ConstraintLayout constraintLayout = NativeAdManager.onBoardingContainer;
            Intrinsics.checkNotNull(constraintLayout);
            FrameLayout frameLayout = NativeAdManager.onBoardingAdContainer;
            // The frame is not covered by the null check above, so a null onBoardingAdContainer
            // makes checkNotNull throw NullPointerException here.
            Intrinsics.checkNotNull(frameLayout);
            nativeAdManager.populateNativeAd(nativeAd, constraintLayout, frameLayout, this.adSize, OnboardingNoOpCallback.INSTANCE);
        }
    }
}
