/*
 * Click handler that calls SplashActivity.navigateNext with the activity it was built with; the
 * clicked view plays no part.
 */
package app.pdf.async;

import android.view.View;

import com.veltazo.pdf.activities.SplashActivity;

public final class SplashSecondaryClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashSecondaryClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity.navigateNext(this.activity);
    }
}
