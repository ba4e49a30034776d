/*
 * Reacts to a pick in the settings language dialog. Each recognised radio id runs the same
 * sequence: all but Default first call openPage with a per-language name. The language name is
 * then saved through the fragment's PreferenceStore, the settings language label is updated and
 * the dialog is dismissed. If the fragment's activity is a MainActivity, applyLocale is called
 * with a locale code and the captured activity is recreated. The saved name, the label text and
 * the locale code are three separate literals per case, so changing a language means editing all
 * three together. Unknown ids do nothing.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SettingsFragment;

import app.databinding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import prefs.PreferenceStore;

public final class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The activity captured when the listener was built. This is the one that gets recreated,
     * which need not be the same object getActivity returns at click time.
     */
    public final FragmentActivity activity;
    /**
     * The language dialog, closed once the choice has been saved and labelled.
     */
    public final Dialog dialog;
    public final SettingsFragment settingsFragment;

    public LanguageChangeListener(SettingsFragment settingsFragment, Dialog dialog, FragmentActivity fragmentActivity) {
        this.settingsFragment = settingsFragment;
        this.dialog = dialog;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        SettingsFragment settingsFragment = this.settingsFragment;
        // Each case ends with its own return, so no case falls through into the next.
        switch (checkedId) {
            case R.id.radio_lang_default: {
                // Default is the only case that does not call openPage first.
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. When sharedPrefs is unset, nothing else in the case runs.
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                // The saved value is a plain name, which in several other cases differs from the
                // label text set below.
                preferenceStore.saveLanguage("Default");
                SettingsBinding settingsBinding = settingsFragment.binding;
                // If binding is unset, the preference has already been saved but the label and
                // dialog stay as they were.
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Default");
                // Dismissal happens whether or not the locale step below runs.
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                // With no activity, or one that is not a MainActivity, the choice is saved and
                // labelled but no locale is applied and nothing is recreated.
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        // This case passes true as the last argument to applyLocale, while every
                        // other case passes false.
                        settingsFragment.applyLocale(fragmentActivity, "af", true);
                        // Recreating the captured activity comes after the preference is saved and
                        // the label updated, so the choice is already stored when the activity
                        // restarts.
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Afrikaans: openPage gets settings_afrikaans, the saved value and the label are both
            // Afrikaans, and applyLocale gets af with a false flag. After openPage the steps and
            // their failure order match the Default case.
            case R.id.radio_africaans: {
                settingsFragment.openPage("settings_afrikaans");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Afrikaans");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Afrikaans");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "af", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Arabic: openPage gets settings_arbi and the saved value is Arabic, but the label
            // shows native-script text, so the stored preference and the displayed label are
            // different strings. applyLocale gets ar.
            case R.id.radio_arabic: {
                settingsFragment.openPage("settings_arbi");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Arabic");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("عربي");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "ar", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Bengali: openPage gets settings_bengali and the stored value is Bengali, while the
            // label shows native-script text. applyLocale gets bn, then the captured activity is
            // recreated as in every case.
            case R.id.radio_bengali: {
                settingsFragment.openPage("settings_bengali");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Bengali");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("বাংলা");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "bn", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // English: openPage gets settings_english, the saved value and the label are both
            // English, and applyLocale gets en with a false flag, the same as every other case
            // except Default.
            case R.id.radio_english: {
                settingsFragment.openPage("settings_english");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("English");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("English");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "en", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Spanish: openPage gets settings_spanish and the saved value is Espanol without the
            // accent, while the label shows the accented form. Anything comparing the stored value
            // has to use the unaccented spelling. applyLocale gets es.
            case R.id.radio_espanol: {
                settingsFragment.openPage("settings_spanish");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Espanol");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Español");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "es", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // French: openPage gets settings_french and the saved value is French, while the label
            // shows the native spelling with a cedilla. applyLocale gets fr before the activity is
            // recreated.
            case R.id.radio_french: {
                settingsFragment.openPage("settings_french");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("French");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Français");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "fr", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Hindi: openPage gets settings_hindi and the stored value is Hindi, while the label
            // shows native-script text. applyLocale gets hi, and the usual null checks on
            // sharedPrefs and binding come first.
            case R.id.radio_hindi: {
                settingsFragment.openPage("settings_hindi");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Hindi");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("हिन्दी");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "hi", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Indonesian: openPage gets settings_indonesian, and the saved value and label are
            // both Indonesian. applyLocale gets the two-letter code in, not id, so the code passed
            // here differs from the page name and the stored value.
            case R.id.radio_indoneshian: {
                settingsFragment.openPage("settings_indonesian");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Indonesian");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Indonesian");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "in", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Portuguese: openPage gets settings_portuguese, but the saved value is the short form
            // Port while the label shows the full native name. Stored value and label therefore
            // differ most here. applyLocale gets pt.
            case R.id.radio_port: {
                settingsFragment.openPage("settings_portuguese");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Port");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Português");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "pt", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Russian: openPage gets settings_russian and the saved value is Russian, while the
            // label is a different, mixed-script string. applyLocale gets ru, then the captured
            // activity is recreated.
            case R.id.radio_russian: {
                settingsFragment.openPage("settings_russian");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Russian");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Руссин / Russin");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "ru", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Turkish: openPage gets settings_turkish, the saved value and the label are both the
            // English word Turkish, and applyLocale gets tr with a false flag.
            case R.id.radio_turkish: {
                settingsFragment.openPage("settings_turkish");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Turkish");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("Turkish");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "tr", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Urdu: openPage gets settings_urdu and the saved value is Urdu, while the label shows
            // native-script text. applyLocale gets ur. This is the last recognised id before the
            // default branch.
            case R.id.radio_urdu: {
                settingsFragment.openPage("settings_urdu");
                PreferenceStore preferenceStore = settingsFragment.sharedPrefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                preferenceStore.saveLanguage("Urdu");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsBinding.languageLabel.setText("اردو");
                dialog.dismiss();
                FragmentActivity fragmentActivity = settingsFragment.getActivity();
                if (fragmentActivity != null) {
                    if (fragmentActivity instanceof MainActivity) {
                        settingsFragment.applyLocale(fragmentActivity, "ur", false);
                        activity.recreate();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            // Any other checked id, including -1 when the group's check is cleared, is ignored and
            // changes nothing.
            default:
                return;
        }
    }
}
