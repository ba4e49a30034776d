/*
 * Opens the theme picker from the settings screen. After calling openPage, and only when the
 * fragment's activity is a MainActivity, it builds a dialog through DialogFactory, sets the theme
 * layout and checks the radio button matching the stored theme. It then shows the dialog and
 * attaches SettingsThemeListener to react to new picks. The stored theme comes from the fragment's
 * PreferenceStore, so sharedPrefs must be initialised before this runs.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import dialogs.DialogFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import prefs.PreferenceStore;
import windows.WindowUtils;

public final class ThemeDialogOpener extends Lambda implements Function0 {
    public final SettingsFragment settingsFragment;

    public ThemeDialogOpener(SettingsFragment settingsFragment) {
        super(0);
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        SettingsFragment fragment = settingsFragment;
        fragment.openPage("settings_theme");
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null && (fragmentActivity instanceof MainActivity)) {
            Dialog dialog = DialogFactory.create(fragmentActivity, 1, true);
            Window window = dialog.getWindow();
            if (window != null) {
                // Window flags are applied only when the dialog has a window; otherwise this step
                // is skipped.
                WindowUtils.applyWindowFlags(0, window);
            }
            dialog.setContentView(R.layout.dialog_theme);
            View groupView = dialog.findViewById(R.id.themeRadioGroup);
            // Each lookup is null-checked, so a layout missing any of these ids fails here with a
            // message naming that id.
            Intrinsics.checkNotNullExpressionValue(groupView, "dialogue.findViewById(R.id.themeRadioGroup)");
            RadioGroup radioGroup = (RadioGroup) groupView;
            View defaultView = dialog.findViewById(R.id.radio_default);
            Intrinsics.checkNotNullExpressionValue(defaultView, "dialogue.findViewById(R.id.radio_default)");
            RadioButton defaultButton = (RadioButton) defaultView;
            View darkView = dialog.findViewById(R.id.radio_dark);
            Intrinsics.checkNotNullExpressionValue(darkView, "dialogue.findViewById(R.id.radio_dark)");
            RadioButton darkButton = (RadioButton) darkView;
            View lightView = dialog.findViewById(R.id.radio_light);
            Intrinsics.checkNotNullExpressionValue(lightView, "dialogue.findViewById(R.id.radio_light)");
            RadioButton lightButton = (RadioButton) lightView;
            PreferenceStore preferenceStore = fragment.sharedPrefs;
            // An unset sharedPrefs throws here, after the dialog has been built but before it is
            // shown.
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // When no theme is stored, the fallback Default checks the default button.
            String string = preferenceStore.prefs.getString("theme", "Default");
            if (string != null) {
                // The hash switch only narrows the candidates, and each case still confirms with
                // equals. A value such as dark in another letter case matches no case and leaves
                // every button unchecked.
                switch (string.hashCode()) {
                    case -1085510111:
                        if (!string.equals("Default")) {
                            break;
                        } else {
                            defaultButton.setChecked(true);
                            break;
                        }
                    case 2122646:
                        if (!string.equals("Dark")) {
                            break;
                        } else {
                            darkButton.setChecked(true);
                            break;
                        }
                    case 73417974:
                        if (!string.equals("Light")) {
                            break;
                        } else {
                            lightButton.setChecked(true);
                            break;
                        }
                }
            }
            dialog.show();
            // The listener is attached after the stored choice is checked and the dialog shown, so
            // the initial setChecked call never triggers it.
            radioGroup.setOnCheckedChangeListener(new SettingsThemeListener(fragment, dialog));
        }
        return Unit.INSTANCE;
    }
}
