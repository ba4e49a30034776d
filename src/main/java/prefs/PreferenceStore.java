/*
 * Writes the app's settings into one private SharedPreferences file that the constructor opens
 * once. Each setter opens a fresh editor, puts one key and calls apply, which updates the
 * in-memory values at once and writes to disk in the background. Paired setters forward to each
 * other, so each key has one writer.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "PdfViewer" preferences file. Callers read it under three names.
 */
public final class PreferenceStore {
    /**
     * These three names all refer to one SharedPreferences instance, so a value written through
     * one is read through the others.
     */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        // MODE_PRIVATE keeps the file to this app. The tests open the same "PdfViewer" name
        // directly, so renaming it would hide every stored setting from them.
        sharedPreferences = context.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        prefs = sharedPreferences;
    }

    /** Dark pages in the PDF viewer. */
    public void setNightMode(boolean on) {
        // The viewer test reads "vdmode" back as true after night mode is tapped.
        sharedPreferences.edit().putBoolean("vdmode", on).apply();
    }

    /** The settings switch for the same dark viewer. */
    public void setDarkMode(boolean on) {
        setNightMode(on);
    }

    /** "Vertical" or "Horizontal". */
    public void setScrollMode(String mode) {
        // The string is stored as given; nothing here limits it to the two names.
        sharedPreferences.edit().putString("scroll", mode).apply();
    }

    public void saveLanguage(String language) {
        // The onboarding test reads the same "lang" key back after English is picked.
        sharedPreferences.edit().putString("lang", language).apply();
    }

    public void setLanguage(String language) {
        saveLanguage(language);
    }

    /** The book reader's theme colour name. */
    public void setBackground(String background) {
        sharedPreferences.edit().putString("background", background).apply();
    }

    /** The app theme: "Light", "Dark" or "Default". */
    public void setTheme(String theme) {
        sharedPreferences.edit().putString("theme", theme).apply();
    }

    /** The book reader's text colour name. */
    public void setTextColor(String textColor) {
        sharedPreferences.edit().putString("text_color", textColor).apply();
    }

    /** The book reader's line spacing. */
    public void setSpacing(String spacing) {
        sharedPreferences.edit().putString("spacing", spacing).apply();
    }
}
