/*
 * Waits for the container's first layout pass, converts its measured height from pixels to dp, and
 * then either hides the container or asks NativeAdManager to load a native ad sized to that
 * height. It unregisters itself on that first callback, so this decision is made once.
 */
package ads.interstitial;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ConstraintLayout container;
    public final NativeAdManager manager;

    public final FrameLayout adFrame;
    public final String adId;

    public final Function1<Boolean, Unit> callback;

    public BannerLayoutListener(ConstraintLayout constraintLayout, NativeAdManager nativeAdManager, FrameLayout frameLayout, String adId, Function1<Boolean, Unit> loadCallbackWrapper) {
        this.container = constraintLayout;
        this.manager = nativeAdManager;
        this.adFrame = frameLayout;
        this.adId = adId;
        this.callback = loadCallbackWrapper;
    }

    @Override
    public final void onGlobalLayout() {
        // Measured height of the container in dp.
        int measuredHeight = (int) (this.container.getMeasuredHeight() / this.manager.context.getResources().getDisplayMetrics().density);
        // Removed before either branch so that later layout passes do not call loadNativeAd again.
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Heights are truncated to whole dp. For example, 120 px at density 3.0 is 40 dp, so the
        // container becomes GONE (8); 147 px is 49 dp and goes on to load.
        if (measuredHeight < 49) {
            this.container.setVisibility(8);
            return;
        }
        // The caller's callback is wrapped so the Boolean result is unboxed before it is
        // forwarded.
        this.manager.loadNativeAd(this.container, this.adFrame, measuredHeight, this.adId, new BannerResultCallback(this.callback));
    }
}
