/*
 * Handles the result of loading one interstitial for an activity. On failure, z clears
 * LoadingDialog.r and dismisses LoadingDialog.q if r was set, runs onFinished, then logs
 * loadAdError.c. On success, A passes an InterstitialAdCallback wrapping the same onFinished to
 * the ad's b method, does the same dialog teardown, and then passes the activity to d.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadFragment extends InterstitialAdLoadCallback {
    public final Activity activity;

    /**
     * Run directly only on the failure path; on success it is handed on inside
     * InterstitialAdCallback instead.
     */
    public final Function0<Unit> onFinished;

    public AdLoadFragment(AppCompatActivity activity, Function0 onFinished) {
        this.activity = activity;
        this.onFinished = onFinished;
    }

    @Override
    public final void z(LoadAdError loadAdError) {
        // Hide the loading dialog if it is still showing.
        if (LoadingDialog.r) {
            // The flag is cleared before the dismiss, so a failed dismiss is not retried later; a
            // null dialog throws inside the try and the catch only logs it.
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
        Log.i("InterstitialADTag", (String) loadAdError.c);
    }

    @Override
    public final void A(Object ad) {
        InterstitialAd placement = (InterstitialAd) ad;
        // b receives the callback before the dialog is dismissed and before d gets the activity.
        placement.b(new InterstitialAdCallback(this.onFinished));
        // Hide the loading dialog before showing the ad.
        if (LoadingDialog.r) {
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
        placement.d(this.activity);
    }
}
