/*
 * Switch listener that logs an event and stores the suggestions preference each time the settings
 * toggle changes.
 */
package app.ui.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.veltazo.pdf.fragments.SettingsFragment;

public final class SuggestionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SuggestionsToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingsFragment fragment = this.fragment;
        // Checked logs settings_sugg_hide and stores true; unchecked logs settings_sugg_show and
        // stores false. Both writes use apply, so they reach disk asynchronously.
        if (checked) {
            fragment.openPage("settings_sugg_hide");
            SharedPreferences.Editor editor = fragment.sharedPrefs.preferences.edit();
            editor.putBoolean("suggestions", true);
            editor.apply();
            return;
        }
        fragment.openPage("settings_sugg_show");
        SharedPreferences.Editor editor = fragment.sharedPrefs.preferences.edit();
        editor.putBoolean("suggestions", false);
        editor.apply();
    }
}
