/*
 * Radio-group listener for the theme dialog of the settings screen. For each of the three theme
 * buttons it logs an event through openPage, saves the theme name, updates the settings label,
 * closes the dialog and applies the night mode through AppCompatDelegate. Any other id is ignored
 * and leaves the dialog open.
 */
package app.ui.actions;

import android.app.Dialog;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.veltazo.pdf.fragments.SettingsFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class SettingsThemeListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment settingsFragment;
    public final Dialog dialog;

    public SettingsThemeListener(SettingsFragment settingsFragment, Dialog dialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsFragment fragment = this.settingsFragment;
        Dialog dialog = this.dialog;
        // Stores the chosen theme, shows its label and applies the matching night mode
        switch (checkedId) {
            case R.id.radio_default:
                fragment.openPage("settings_set_default");
                // The stored names Default, Dark and Light are fixed strings, unlike the
                // translated labels shown in themeText.
                fragment.sharedPrefs.setTheme("Default");
                fragment.binding.themeText.setText(fragment.D().getString(R.string.Default));
                dialog.dismiss();
                // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so Default follows the system
                // setting.
                AppCompatDelegate.setDefaultNightMode(-1);
                return;
            case R.id.radio_dark:
                fragment.openPage("settings_set_dark");
                fragment.sharedPrefs.setTheme("Dark");
                fragment.binding.themeText.setText(fragment.D().getString(R.string.dark));
                dialog.dismiss();
                // 2 is MODE_NIGHT_YES, which forces the dark resources.
                AppCompatDelegate.setDefaultNightMode(2);
                return;
            case R.id.radio_light:
                fragment.openPage("settings_set_light");
                fragment.sharedPrefs.setTheme("Light");
                fragment.binding.themeText.setText(fragment.D().getString(R.string.light));
                dialog.dismiss();
                // 1 is MODE_NIGHT_NO, which forces the light resources.
                AppCompatDelegate.setDefaultNightMode(1);
                return;
            default:
                return;
        }
    }
}
