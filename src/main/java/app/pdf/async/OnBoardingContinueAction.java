/*
 * Continue action for onboarding. It moves on to MainActivity only when the stored "lang"
 * preference differs from "Default", clearing the "afterSplashScreen" flag on the way. Otherwise
 * it shows a short toast asking the user to pick a language.
 */
package app.pdf.async;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.OnBoardingActivity;

import prefs.PreferenceStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class OnBoardingContinueAction extends Lambda implements Function0 {
    public final OnBoardingActivity activity;

    public OnBoardingContinueAction(OnBoardingActivity onBoardingActivity) {
        super(0);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Object invoke() {
        OnBoardingActivity activity = this.activity;
        PreferenceStore store = activity.preferenceStore;
        // With no store the lookup yields null, which does not equal "Default", so the user
        // proceeds; a missing key reads as "Default" and blocks.
        if (!Intrinsics.areEqual(store != null ? store.preferences.getString("lang", "Default") : null, "Default")) {
            PreferenceStore currentStore = activity.preferenceStore;
            if (currentStore != null) {
                SharedPreferences.Editor editor = currentStore.preferences.edit();
                // Written through apply, so the flag is queued and not guaranteed on disk before
                // MainActivity starts.
                editor.putBoolean("afterSplashScreen", false);
                editor.apply();
            }
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, activity.getString(R.string.please_select_language), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
