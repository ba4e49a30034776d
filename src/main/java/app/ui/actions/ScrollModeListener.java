/*
 * Applies the scroll-mode choice from a settings dialog's radio group. It records a screen event,
 * saves Horizontal or Vertical to the preference store, updates the scroll-mode label and
 * dismisses the dialog. Any other checked id does nothing and leaves the dialog open. The
 * fragment's sharedPrefs and binding must already be set, or the listener throws; because the
 * preference is saved before binding is checked, a missing binding still leaves the new mode
 * stored.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.widget.RadioGroup;

import app.databinding.SettingsBinding;
import com.veltazo.pdf.fragments.SettingsFragment;
import prefs.PreferenceStore;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class ScrollModeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    public final SettingsFragment fragment;
    /**
     * Dialog holding the radio group; it is closed only after a recognised choice has been saved
     * and shown.
     */
    public final Dialog dialog;

    public ScrollModeListener(SettingsFragment settingsFragment, Dialog dialog) {
        this.fragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Dialog dialog = this.dialog;
        SettingsFragment fragment = this.fragment;
        if (i == R.id.radio_horizontal) {
            // The screen event name differs per choice, so the two options are told apart in the
            // event as well as in the stored value.
            fragment.openPage("settings_setscroll_horz");
            PreferenceStore sharedPrefs = fragment.sharedPrefs;
            if (sharedPrefs == null) {
                // Throws the error Kotlin uses for an unset lateinit property; the following throw
                // null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // The stored values are the fixed strings Horizontal and Vertical, while the label
            // shows localized text.
            sharedPrefs.setScrollMode("Horizontal");
            SettingsBinding binding = fragment.binding;
            if (binding != null) {
                String string = fragment.D().getString(R.string.horizontal);
                binding.scrollModeText.setText(string);
                // Dismissal comes last, after the preference and label have both been updated.
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (i == R.id.radio_vertical) {
            fragment.openPage("settings_setscroll_vert");
            PreferenceStore sharedPrefs = fragment.sharedPrefs;
            if (sharedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            sharedPrefs.setScrollMode("Vertical");
            SettingsBinding binding = fragment.binding;
            if (binding != null) {
                String string = fragment.D().getString(R.string.vertical);
                binding.scrollModeText.setText(string);
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
