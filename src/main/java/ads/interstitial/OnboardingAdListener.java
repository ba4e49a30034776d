package ads.interstitial;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardingAdListener extends y5.c_2 {
    public final int adSize;

    public final NativeAdManager manager;

    public OnboardingAdListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
        // Every onboarding ad from this listener is populated with the fixed size 140.
        this.adSize = 140;
    }

    @Override
    public final void d(y5.j_2 adError) {
        // The loading flag is cleared on failure and on success alike.
        NativeAdManager.onBoardingLoading = false;
        Log.i("OB_TAG", "Failed; code: " + adError.b + ", message: " + ((String) adError.c));
        // On failure the onboarding container, if one is set, is hidden (8 is View.GONE).
        View view = NativeAdManager.onBoardingContainer;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    public final void f() {
        Log.i("OB_TAG", "onAdLoaded: Onboarding ad loaded");
        NativeAdManager.onBoardingLoading = false;
        // If no container is set, loading only ends and nothing is shown here.
        if (NativeAdManager.onBoardingContainer != null) {
            Log.i("OB_TAG", "onAdLoaded: Showing ob ad");
            NativeAdManager nativeAdManager = this.manager;
            j6.b_2 nativeAd = NativeAdManager.onBoardingNativeAd;
            ConstraintLayout constraintLayout = NativeAdManager.onBoardingContainer;
            kd.i_2.c(constraintLayout);
            FrameLayout frameLayout = NativeAdManager.onBoardingAdContainer;
            kd.i_2.c(frameLayout);
            nativeAdManager.populateNativeAd(nativeAd, constraintLayout, frameLayout, this.adSize, OnboardingNoOpCallback.INSTANCE);
        }
    }
}
