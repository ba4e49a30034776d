/*
 * Runs as a no-argument callback from the settings screen. It reads the dark-mode switch on the
 * fragment's binding and, depending on its state, records a page name and stores the dark-mode
 * flag in the fragment's preference store.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.SettingsBinding;
import prefs.PreferenceStore;

public final class DarkModeToggleAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public DarkModeToggleAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsFragment fragment = this.fragment;
        SettingsBinding binding = fragment.binding;
        // Binding and sharedPrefs are late-initialized on the fragment, so invoking this before
        // they are set throws UninitializedPropertyAccessException instead of returning.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (binding.darkModeSwitch.isChecked()) {
            // openPage runs before the preference check, so the page name is recorded even when
            // sharedPrefs turns out to be missing.
            fragment.openPage("settings_viewer_dark");
            PreferenceStore preferenceStore = fragment.sharedPrefs;
            if (preferenceStore != null) {
                preferenceStore.setDarkMode(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
        } else {
            fragment.openPage("settings_viewer_light");
            PreferenceStore preferenceStore2 = fragment.sharedPrefs;
            if (preferenceStore2 != null) {
                preferenceStore2.setDarkMode(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
