/*
 * Zero-argument action for the settings self-ad banner. It records the self_ad page with openPage,
 * then calls SettingsFragment.openOrInstallViewer when x() yields a MainActivity.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsAdBannerAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        SettingsFragment settingsFragment = this.fragment;
        // openPage runs before the activity check, so the page is recorded even when the viewer is
        // not opened.
        settingsFragment.openPage("self_ad");
        FragmentActivity activity = settingsFragment.x();
        if ((activity instanceof MainActivity)) {
            SettingsFragment.openOrInstallViewer(activity);
        }
        return Unit.INSTANCE;
    }

    public SettingsAdBannerAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }
}
