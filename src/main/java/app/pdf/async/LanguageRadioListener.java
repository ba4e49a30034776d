/*
 * Records the language picked during onboarding. Each checked radio button id maps to one language
 * label passed to PreferenceStore.setLanguage, and every option except the default one also logs
 * an onboarding analytics event through the activity. The listener reads the activity's
 * preferenceStore on every change, so when the store is still null the choice is dropped but the
 * event is still logged.
 */
package app.pdf.async;

import android.widget.RadioGroup;

import com.veltazo.pdf.activities.OnBoardingActivity;

import prefs.PreferenceStore;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Only the checked id decides the outcome.
 */
public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Kept so that each change reaches the activity's current preferenceStore and logEvent at call
     * time, rather than a store captured at construction.
     */
    public final OnBoardingActivity activity;

    public LanguageRadioListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        OnBoardingActivity activity = this.activity;
        // Ids that match no case, including -1 when the group's check is cleared, fall through to
        // default and change nothing.
        switch (i) {
            case R.id.radio_africaans:
                {
                    // Event names and stored labels are separate strings and do not always match:
                    // the Arabic option logs "onboarding_arbi", and Spanish stores "Espanol".
                    activity.logEvent("onboarding_afrikaans");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Afrikaans");
                    }
                    break;
                }
            case R.id.radio_arabic:
                {
                    activity.logEvent("onboarding_arbi");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Arabic");
                    }
                    break;
                }
            case R.id.radio_bengali:
                {
                    activity.logEvent("onboarding_bengali");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Bengali");
                    }
                    break;
                }
            // The same order holds in every case: the event is logged first and the store write
            // follows, so the event goes out even when the write is skipped.
            case R.id.radio_english:
                {
                    activity.logEvent("onboarding_english");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("English");
                    }
                    break;
                }
            case R.id.radio_espanol:
                {
                    activity.logEvent("onboarding_spanish");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Espanol");
                    }
                    break;
                }
            case R.id.radio_french:
                {
                    activity.logEvent("onboarding_french");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("French");
                    }
                    break;
                }
            case R.id.radio_hindi:
                {
                    activity.logEvent("onboarding_hindi");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Hindi");
                    }
                    break;
                }
            case R.id.radio_indoneshian:
                {
                    activity.logEvent("onboarding_indonesian");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Indonesian");
                    }
                    break;
                }
            // The default option is the only one that logs no event; it stores the label
            // "Default".
            case R.id.radio_lang_default:
                {
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Default");
                    }
                    break;
                }
            // Portuguese is stored as the short label "Port", while its event uses the full name.
            case R.id.radio_port:
                {
                    activity.logEvent("onboarding_portuguese");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Port");
                    }
                    break;
                }
            case R.id.radio_russian:
                {
                    activity.logEvent("onboarding_russian");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Russian");
                    }
                    break;
                }
            case R.id.radio_turkish:
                {
                    activity.logEvent("onboarding_turkish");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Turkish");
                    }
                    break;
                }
            // Urdu is the last case. Adding a language needs a new layout id plus a case here with
            // its own event name and label.
            case R.id.radio_urdu:
                {
                    activity.logEvent("onboarding_urdu");
                    PreferenceStore store = activity.preferenceStore;
                    if (store != null) {
                        store.setLanguage("Urdu");
                    }
                    break;
                }
            default:
                break;
        }
    }
}
