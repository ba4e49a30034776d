/*
 * Switches the office document viewer into fullscreen on click. It hides the toolbar, logs an
 * analytics event whose key and value are the same string, and sets the activity's isFullscreen
 * flag.
 */
package app.pdf.async;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.veltazo.pdf.activities.OtherDocsActivity;

public final class FullscreenClickListener implements View.OnClickListener {
    public final OtherDocsActivity activity;

    public FullscreenClickListener(OtherDocsActivity otherDocsActivity) {
        this.activity = otherDocsActivity;
    }

    @Override
    public final void onClick(View view) {
        OtherDocsActivity activity = this.activity;
        View toolbar = activity.binding.allDocsToolbar;
        // 8 is View.GONE, so the toolbar also gives up its layout space.
        toolbar.setVisibility(8);
        Bundle bundle = new Bundle();
        bundle.putString("office_viewer_fullscreen", "office_viewer_fullscreen");
        FirebaseAnalytics analytics = activity.analytics;
        if (analytics != null) {
            analytics.logEvent("office_viewer_fullscreen", bundle);
        }
        // Set even when analytics is null and no event was logged.
        activity.isFullscreen = true;
    }
}
