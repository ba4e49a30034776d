/*
 * Switches the book reader's window brightness between the device's system setting and an in-app
 * level on each click of the auto-brightness checkbox, choosing by the box's isChecked state at
 * that moment. When checked, it saves is_system_brightness as true, reads the system
 * screen_brightness value, shows it on the seek bar, disables the bar and sets the window to that
 * value over 255. When unchecked, it saves false, gives the bar a 0–100 range, loads the saved
 * system_brightness level (default 10), re-enables the bar and sets the window to progress over
 * 100.
 */
package app.pdf.async;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.veltazo.pdf.activities.BookReader;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

public final class AutoBrightnessListener implements View.OnClickListener {
    public final CheckBox autoBrightCheck;
    public final BookReader reader;
    public final SeekBar brightnessSeekBar;

    public AutoBrightnessListener(CheckBox autoBrightCheck, BookReader bookReader, SeekBar seekBar) {
        this.autoBrightCheck = autoBrightCheck;
        this.reader = bookReader;
        this.brightnessSeekBar = seekBar;
    }

    @Override
    public final void onClick(View view) {
        // Settings.System.getInt declares a checked exception; it is passed on unchanged
        try {
            BookReader bookReader = this.reader;
            // A null reader fails at once, with this$0 named in the error.
            Intrinsics.checkNotNullParameter(bookReader, "this$0");
            CheckBox checkBox = this.autoBrightCheck;
            SeekBar seekBar = this.brightnessSeekBar;
            if (checkBox.isChecked()) {
                bookReader.logEvent("book_reader_auto_bright");
                PreferenceStore preferenceStore = bookReader.preferences;
                if (preferenceStore != null) {
                    SharedPreferences.Editor editor = preferenceStore.sharedPreferences.edit();
                    editor.putBoolean("is_system_brightness", true);
                    editor.apply();
                }
                // Without a default argument, getInt throws Settings.SettingNotFoundException when
                // the key is absent.
                int systemBrightness = Settings.System.getInt(bookReader.getContentResolver(), "screen_brightness");
                if (seekBar != null) {
                    // The bar's max is left as it is on this path, so the raw system value is
                    // shown against the bar's existing range.
                    seekBar.setProgress(systemBrightness);
                }
                if (seekBar != null) {
                    seekBar.setEnabled(false);
                }
                Window window = bookReader.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                // The raw system value (0–255) is divided by 255, so a system reading of 255 gives 1.0;
                // window brightness counts 1.0 as full.
                float f = systemBrightness / 255.0f;
                if (attributes != null) {
                    attributes.screenBrightness = f;
                }
                if (window != null) {
                    window.setAttributes(attributes);
                }
            } else {
                bookReader.logEvent("book_reader_not_auto_bright");
                PreferenceStore preferenceStore = bookReader.preferences;
                if (preferenceStore != null) {
                    SharedPreferences.Editor editor = preferenceStore.sharedPreferences.edit();
                    editor.putBoolean("is_system_brightness", false);
                    editor.apply();
                }
                if (seekBar != null) {
                    // Max is set before progress because setProgress clamps to the current max; a
                    // saved level of 80 on a bar whose max was lower would otherwise be cut down.
                    seekBar.setMax(100);
                }
                if (seekBar != null) {
                    PreferenceStore savedPreferences = bookReader.preferences;
                    // A missing store and a missing system_brightness entry both give 10.
                    seekBar.setProgress(savedPreferences != null ? savedPreferences.sharedPreferences.getInt("system_brightness", 10) : 10);
                }
                if (seekBar != null) {
                    seekBar.setEnabled(true);
                }
                // Progress is read back from the bar, so the clamped value is used: a progress of
                // 40 gives 0.4, and a null bar falls back to 10, giving 0.1.
                float progress = (seekBar != null ? seekBar.getProgress() : 10) / 100.0f;
                Window window = bookReader.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                if (attributes != null) {
                    attributes.screenBrightness = progress;
                }
                if (window != null) {
                    window.setAttributes(attributes);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type variable T is unchecked, so any Throwable, checked or not, leaves
     * onClick unwrapped; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
