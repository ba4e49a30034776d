/*
 * Settings action that opens a language picker dialog with thirteen radio buttons. It preselects
 * the button matching the stored "lang" preference, then hands later changes to
 * LanguageChangeListener along with the fragment, dialog and activity. invoke first calls openPage
 * with "settings_languages", then builds the dialog only when the fragment's x() result is a
 * MainActivity.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;
import dialogs.DialogFactory;
import kotlin.jvm.internal.Intrinsics;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import prefs.PreferenceStore;
import windows.WindowUtils;
import kotlin.Unit;

public final class LanguagesDialogAction extends Lambda implements Function0 {
    /**
     * Fragment that owns the dialog; it supplies openPage, x() and sharedPrefs, and is passed on
     * to LanguageChangeListener.
     */
    public final SettingsFragment this$0;

    public LanguagesDialogAction(SettingsFragment settingsFragment) {
        super(0);
        this.this$0 = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // Runs before the activity check, so openPage is called even when no dialog is shown.
        this.this$0.openPage("settings_languages");
        FragmentActivity activity = this.this$0.x();
        // A null result or any other activity type skips the dialog entirely, and invoke just
        // returns Unit.
        if (activity != null && (activity instanceof MainActivity)) {
            // DialogFactory.create receives the activity with 1 and true, and its result is used
            // without a null check.
            Dialog dialogue = DialogFactory.create(activity, 1, true);
            Window window = dialogue.getWindow();
            // The window tweak is skipped when the dialog has no window, but the dialog is still
            // built and shown.
            if (window != null) {
                WindowUtils.apply(0, window);
            }
            // Content must be set before the lookups below, since findViewById searches the
            // dialog's content view; each lookup is checked non-null and throws, with the
            // expression text in its message, if an ID is missing from the layout.
            dialogue.setContentView(R.layout.dialog_languages);
            // The group is kept for attaching the listener; the buttons are kept only so the
            // stored language can be checked below.
            View languagesGroupView = dialogue.findViewById(R.id.languagesRadioGroup);
            Intrinsics.checkNotNullExpressionValue(languagesGroupView, "dialogue.findViewById(R.id.languagesRadioGroup)");
            RadioGroup radioGroup = (RadioGroup) languagesGroupView;
            View langDefaultView = dialogue.findViewById(R.id.radio_lang_default);
            Intrinsics.checkNotNullExpressionValue(langDefaultView, "dialogue.findViewById(R.id.radio_lang_default)");
            RadioButton radioLangDefault = (RadioButton) langDefaultView;
            View englishView = dialogue.findViewById(R.id.radio_english);
            Intrinsics.checkNotNullExpressionValue(englishView, "dialogue.findViewById(R.id.radio_english)");
            RadioButton radioEnglish = (RadioButton) englishView;
            View hindiView = dialogue.findViewById(R.id.radio_hindi);
            Intrinsics.checkNotNullExpressionValue(hindiView, "dialogue.findViewById(R.id.radio_hindi)");
            RadioButton radioHindi = (RadioButton) hindiView;
            View urduView = dialogue.findViewById(R.id.radio_urdu);
            Intrinsics.checkNotNullExpressionValue(urduView, "dialogue.findViewById(R.id.radio_urdu)");
            RadioButton radioUrdu = (RadioButton) urduView;
            View portView = dialogue.findViewById(R.id.radio_port);
            Intrinsics.checkNotNullExpressionValue(portView, "dialogue.findViewById(R.id.radio_port)");
            RadioButton radioPort = (RadioButton) portView;
            View russianView = dialogue.findViewById(R.id.radio_russian);
            Intrinsics.checkNotNullExpressionValue(russianView, "dialogue.findViewById(R.id.radio_russian)");
            RadioButton radioRussian = (RadioButton) russianView;
            View bengaliView = dialogue.findViewById(R.id.radio_bengali);
            Intrinsics.checkNotNullExpressionValue(bengaliView, "dialogue.findViewById(R.id.radio_bengali)");
            RadioButton radioBengali = (RadioButton) bengaliView;
            View espanolView = dialogue.findViewById(R.id.radio_espanol);
            Intrinsics.checkNotNullExpressionValue(espanolView, "dialogue.findViewById(R.id.radio_espanol)");
            RadioButton radioEspanol = (RadioButton) espanolView;
            View frenchView = dialogue.findViewById(R.id.radio_french);
            Intrinsics.checkNotNullExpressionValue(frenchView, "dialogue.findViewById(R.id.radio_french)");
            RadioButton radioFrench = (RadioButton) frenchView;
            View indoneshianView = dialogue.findViewById(R.id.radio_indoneshian);
            Intrinsics.checkNotNullExpressionValue(indoneshianView, "dialogue.findViewById(R.id.radio_indoneshian)");
            RadioButton radioIndoneshian = (RadioButton) indoneshianView;
            View arabicView = dialogue.findViewById(R.id.radio_arabic);
            Intrinsics.checkNotNullExpressionValue(arabicView, "dialogue.findViewById(R.id.radio_arabic)");
            RadioButton radioArabic = (RadioButton) arabicView;
            View afrikaansView = dialogue.findViewById(R.id.radio_africaans);
            Intrinsics.checkNotNullExpressionValue(afrikaansView, "dialogue.findViewById(R.id.radio_africaans)");
            RadioButton radioAfrikaans = (RadioButton) afrikaansView;
            View turkishView = dialogue.findViewById(R.id.radio_turkish);
            Intrinsics.checkNotNullExpressionValue(turkishView, "dialogue.findViewById(R.id.radio_turkish)");
            RadioButton radioTurkish = (RadioButton) turkishView;
            dialogue.show();
            // sharedPrefs is a late-initialized property; if it was never set, this throws
            // UninitializedPropertyAccessException before any button is checked, though the dialog
            // is already showing.
            PreferenceStore preferenceStore = this.this$0.sharedPrefs;
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // A missing "lang" key falls back to "Default", which checks radioLangDefault.
            String language = preferenceStore.preferences.getString("lang", "Default");
            if (language != null) {
                // Matching is exact and case-sensitive on the stored strings, e.g. "Port" checks
                // radioPort and "Indonesian" checks radioIndoneshian; any other value, or a null,
                // leaves every button unchecked.
                switch (language) {
                    case "Afrikaans":
                        radioAfrikaans.setChecked(true);
                        break;
                    case "Arabic":
                        radioArabic.setChecked(true);
                        break;
                    case "Bengali":
                        radioBengali.setChecked(true);
                        break;
                    case "Default":
                        radioLangDefault.setChecked(true);
                        break;
                    case "English":
                        radioEnglish.setChecked(true);
                        break;
                    case "Espanol":
                        radioEspanol.setChecked(true);
                        break;
                    case "French":
                        radioFrench.setChecked(true);
                        break;
                    case "Hindi":
                        radioHindi.setChecked(true);
                        break;
                    case "Indonesian":
                        radioIndoneshian.setChecked(true);
                        break;
                    case "Port":
                        radioPort.setChecked(true);
                        break;
                    case "Russian":
                        radioRussian.setChecked(true);
                        break;
                    case "Turkish":
                        radioTurkish.setChecked(true);
                        break;
                    case "Urdu":
                        radioUrdu.setChecked(true);
                        break;
                }
            }
            dialogue.show();
            // Attached after the setChecked calls so the preselection does not trigger a language
            // change; only later user choices reach LanguageChangeListener.
            radioGroup.setOnCheckedChangeListener(
                    new LanguageChangeListener(this.this$0, dialogue, activity));
        }
        // Unit is returned on every path, whether or not a dialog was shown.
        return Unit.INSTANCE;
    }
}
