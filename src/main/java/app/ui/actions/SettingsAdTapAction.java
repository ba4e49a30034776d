/*
 * Zero-argument tap action for the settings self-ad. Its first step records self_ad with openPage;
 * its second calls SettingsFragment.openOrInstallViewer only if x() returns a MainActivity.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsAdTapAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        SettingsFragment settingsFragment = this.fragment;
        // The page is recorded whether or not the instanceof test below passes.
        settingsFragment.openPage("self_ad");
        FragmentActivity activity = settingsFragment.x();
        if ((activity instanceof MainActivity)) {
            SettingsFragment.openOrInstallViewer(activity);
        }
        return Unit.INSTANCE;
    }

    public SettingsAdTapAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }
}
