package ads.interstitial;

import app.ads.f5_2;

import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.internal.play_billing.x3_2;

import java.util.Calendar;

import zc.k_2;

/**
 * Full-screen callbacks for a shown interstitial. Within this class, onFinished runs only from
 * e().
 */
public final class InterstitialAdCallback extends f5_2 {

    public final jd.a_2<k_2> onFinished;

    public InterstitialAdCallback(jd.a_2<k_2> onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public final void e() {
        f6.a_2 interstitialAd = InterstitialHelper.interstitialAd;
        // The time is taken when e() runs, which is after the ad has closed, not when it opened.
        InterstitialHelper.lastShownTime = Calendar.getInstance().getTimeInMillis();
        Log.i("InterstitialADTag", "onAdDismissedFullScreenContent: Hide Loading Dialog");
        this.onFinished.a();
    }

    @Override
    public final void f(y5.a_2 adError) {
        // Hide the loading dialog if it is still showing.
        if (x3_2.r) {
            // The flag is cleared before dismiss is attempted, so a failed dismiss is not retried.
            // Any exception is logged and swallowed.
            try {
                x3_2.r = false;
                Dialog dialog = x3_2.q;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    kd.i_2.l("dialog");
                    // If reached, throw null raises a NullPointerException that the catch below
                    // logs.
                    throw null;
                }
            } catch (Exception e) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
            }
        }
    }

    /**
     * Only logs; the loading dialog is not touched here.
     */
    @Override
    public final void g() {
        f6.a_2 interstitialAd = InterstitialHelper.interstitialAd;
        Log.i("InterstitialADTag", "onAdImpression: Hide Loading Dialog");
    }
}
