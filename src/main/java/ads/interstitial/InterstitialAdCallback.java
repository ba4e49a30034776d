/*
 * Receives the full-screen events of an interstitial that loaded successfully. e records the
 * current wall-clock time in milliseconds into InterstitialHelper.lastShownTime, logs, and then
 * runs onFinished. f first dismisses LoadingDialog.q when LoadingDialog.r is set and then runs
 * onFinished, and g only logs.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Dialog;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import kotlin.Unit;

/**
 * Full-screen callbacks for a shown interstitial. Within this class, onFinished runs from
 * e() and f().
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final Function0<Unit> onFinished;

    public InterstitialAdCallback(Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public final void e() {
        InterstitialAd interstitialAd = InterstitialHelper.interstitialAd;
        // Set before onFinished runs, so anything onFinished triggers already sees the new
        // timestamp.
        InterstitialHelper.lastShownTime = Calendar.getInstance().getTimeInMillis();
        Log.i("InterstitialADTag", "onAdDismissedFullScreenContent: Hide Loading Dialog");
        this.onFinished.invoke();
    }

    @Override
    public final void f(AdError adError) {
        // Hide the loading dialog if it is still showing.
        if (LoadingDialog.r) {
            // r is cleared before the dismiss, so a failed dismiss is not retried; a null q throws
            // inside the try and is only logged.
            try {
                LoadingDialog.r = false;
                Dialog dialog = LoadingDialog.q;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            } catch (Exception e) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
            }
        }
        this.onFinished.invoke();
    }

    @Override
    public final void g() {
        InterstitialAd interstitialAd = InterstitialHelper.interstitialAd;
        Log.i("InterstitialADTag", "onAdImpression: Hide Loading Dialog");
    }
}
