/*
 * Settings action that calls openPage with "settings_rateus". When the fragment's x() result is a
 * MainActivity, it opens the app's store listing, trying the market: URI first and falling back to
 * the web URL.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;
import kotlin.Unit;

public final class RateUsAction extends Lambda implements Function0 {
    public final SettingsFragment this$0;

    public RateUsAction(SettingsFragment settingsFragment) {
        super(0);
        this.this$0 = settingsFragment;
    }

    @Override
    public final Object invoke() {
        this.this$0.openPage("settings_rateus");
        Context context = this.this$0.x();
        if (context != null && (context instanceof MainActivity)) {
            Uri uri = Uri.parse("market://details?id=com.example.app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(1207959552);
            // Only ActivityNotFoundException from the market: intent is caught; the fallback
            // intent carries no extra flags, and its own failure is not caught.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
            }
        }
        return Unit.INSTANCE;
    }
}
