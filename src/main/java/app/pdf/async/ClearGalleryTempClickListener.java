/*
 * Resets the resume screen on click. It deletes the galleryTemp folder under the app's files
 * directory and overwrites the stored "path", "imagepath" and "name" preferences with the text
 * "null". It then opens MainActivity and closes the current activity. Each preference write uses
 * its own editor and apply, so the writes are queued asynchronously rather than committed before
 * navigation begins.
 */
package app.pdf.async;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.StartWhereYouLeftOffActivity;

import prefs.PreferenceStore;

import java.io.File;

import kotlin.io.FilesKt;

public final class ClearGalleryTempClickListener implements View.OnClickListener {
    public final StartWhereYouLeftOffActivity activity;

    public ClearGalleryTempClickListener(StartWhereYouLeftOffActivity startWhereYouLeftOffActivity) {
        this.activity = startWhereYouLeftOffActivity;
    }

    @Override
    public final void onClick(View view) {
        int value = StartWhereYouLeftOffActivity.INITIAL_VALUE;
        StartWhereYouLeftOffActivity activity = this.activity;
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        String dataDir = applicationInfo != null ? applicationInfo.dataDir : null;
        File file = new File((dataDir == null ? "" : dataDir).concat("/files/galleryTemp"));
        if (!file.exists()) {
            file.mkdirs();
        }
        // Removes the folder itself along with its contents; the boolean result is ignored, so a
        // partial delete goes unreported.
        FilesKt.deleteRecursively(file);
        PreferenceStore store = activity.preferenceStore;
        if (store != null) {
            SharedPreferences.Editor editor = store.preferences.edit();
            // Stores the literal string "null" rather than removing the key, so later readers get
            // a non-null value.
            editor.putString("path", "null");
            editor.apply();
        }
        PreferenceStore imageStore = activity.preferenceStore;
        if (imageStore != null) {
            SharedPreferences.Editor editor = imageStore.preferences.edit();
            editor.putString("imagepath", "null");
            editor.apply();
        }
        PreferenceStore nameStore = activity.preferenceStore;
        if (nameStore != null) {
            SharedPreferences.Editor editor = nameStore.preferences.edit();
            editor.putString("name", "null");
            editor.apply();
        }
        // Navigation happens even when preferenceStore is null and none of the three writes ran.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
