/*
 * Opens the scroll-mode dialog from settings. It records the page name and builds a dialog with
 * vertical and horizontal radio buttons. It pre-checks the button matching the stored "scroll"
 * preference, shows the dialog, and then hands selection changes to ScrollModeListener. Nothing
 * happens unless the fragment's activity is a MainActivity.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dialogs.DialogFactory;
import prefs.PreferenceStore;
import windows.WindowUtils;
import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class ScrollModeDialogAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public ScrollModeDialogAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsFragment fragment = this.fragment;
        fragment.openPage("settings_scroll_mode");
        FragmentActivity it2 = fragment.getActivity();
        if (it2 != null && (it2 instanceof MainActivity)) {
            final Dialog dialogue = DialogFactory.createDialog(it2, 1, true);
            Window window = dialogue.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
            dialogue.setContentView(R.layout.dialog_scroll_mode);
            View findViewById = dialogue.findViewById(R.id.scrollRadioGroup);
            // Each lookup is checked, so a missing view id fails immediately with a
            // NullPointerException naming the lookup instead of failing in a later cast or call.
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogue.findViewById(R.id.scrollRadioGroup)");
            RadioGroup radioGroup = (RadioGroup) findViewById;
            View findViewById2 = dialogue.findViewById(R.id.radio_vertical);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "dialogue.findViewById(R.id.radio_vertical)");
            RadioButton radioButton = (RadioButton) findViewById2;
            View findViewById3 = dialogue.findViewById(R.id.radio_horizontal);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "dialogue.findViewById(R.id.radio_horizontal)");
            RadioButton radioButton2 = (RadioButton) findViewById3;
            PreferenceStore preferenceStore = fragment.sharedPrefs;
            if (preferenceStore != null) {
                // An absent preference defaults to "Vertical"; a stored value other than the two
                // exact strings leaves both buttons unchecked.
                String string = preferenceStore.prefs.getString("scroll", "Vertical");
                if (Intrinsics.areEqual(string, "Vertical")) {
                    radioButton.setChecked(true);
                } else if (Intrinsics.areEqual(string, "Horizontal")) {
                    radioButton2.setChecked(true);
                }
                dialogue.show();
                // The listener is attached only after the button is pre-checked, so restoring the
                // saved mode doesn't trigger ScrollModeListener as if the user had chosen it.
                radioGroup.setOnCheckedChangeListener(new ScrollModeListener(fragment, dialogue));
            } else {
                // When sharedPrefs is not initialized, the dialog has been built but is never
                // shown, and the call throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
