package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.y_2;

import com.google.android.gms.internal.play_billing.x3_2;

import zc.k_2;

/**
 * Interstitial load callbacks. On failure it hides the loading dialog and continues through
 * onFinished. On success it attaches the callback and shows the ad.
 */
public final class AdLoadFragment extends y_2 {
    public final Activity activity;

    public final jd.a_2<k_2> onFinished;

    public AdLoadFragment(androidx.appcompat.app.c_2 activity, jd.a_2 onFinished) {
        this.activity = activity;
        this.onFinished = onFinished;
    }

    @Override
    public final void z(y5.j_2 loadAdError) {
        // Hide the loading dialog if it is still showing.
        if (x3_2.r) {
            try {
                // Clearing r before dismiss stops a later hide from dismissing again, even if this
                // dismiss throws.
                x3_2.r = false;
                Dialog dialog = x3_2.q;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    kd.i_2.l("dialog");
                    throw null;
                }
            } catch (Exception e) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
            }
        }
        // Runs after the hide attempt whether or not it succeeded, so the flow continues when the
        // ad fails to load.
        this.onFinished.a();
        f6.a_2 interstitialAd = InterstitialHelper.interstitialAd;
        Log.i("InterstitialADTag", (String) loadAdError.c);
    }

    @Override
    public final void A(Object ad) {
        f6.a_2 placement = (f6.a_2) ad;
        // The callback is set before placement.d runs, so events from that call reach this
        // onFinished.
        placement.b(new InterstitialAdCallback(this.onFinished));
        // Hide the loading dialog before showing the ad.
        if (x3_2.r) {
            try {
                // Same hide sequence as on failure; the dialog is gone before the ad is shown.
                x3_2.r = false;
                Dialog dialog = x3_2.q;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    kd.i_2.l("dialog");
                    throw null;
                }
            } catch (Exception e) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
            }
        }
        placement.d(this.activity);
    }
}
