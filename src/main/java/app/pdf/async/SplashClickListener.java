/*
 * Click handler that forwards to SplashActivity.navigateNext for the activity given at
 * construction, ignoring which view was clicked.
 */
package app.pdf.async;

import android.view.View;

import com.veltazo.pdf.activities.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity.navigateNext(this.activity);
    }
}
