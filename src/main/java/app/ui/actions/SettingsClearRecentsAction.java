/*
 * Zero-argument action that records settings_clear_recents through openPage and then calls
 * SettingsFragment.showClearConfirm with the argument Recent.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsClearRecentsAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        SettingsFragment settingsFragment = this.fragment;
        // The page is recorded before the confirmation is requested.
        settingsFragment.openPage("settings_clear_recents");
        SettingsFragment.showClearConfirm(settingsFragment, "Recent");
        return Unit.INSTANCE;
    }

    public SettingsClearRecentsAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }
}
