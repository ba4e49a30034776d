/*
 * Comparator over FileItem entries that reads each file's modification time from disk on every
 * comparison, logs it, and compares the two times ascending.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;

import android.util.Log;

import app.storage.FileItem;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator<T> implements Comparator {
    // Orders entries by last modification time, oldest first
    @Override
    public final int compare(Object a, Object b) {
        FileItem entry = (FileItem) a;
        File file = new File(entry.path);
        file.lastModified();
        Log.i("pathing", "sorting:" + file.lastModified() + " ");
        Long lastModifiedA = file.lastModified();
        FileItem entry2 = (FileItem) b;
        File file2 = new File(entry2.path);
        file2.lastModified();
        Log.i("pathing", "sorting:" + file2.lastModified() + " ");
        // File.lastModified returns 0 for a missing file, so such entries compare as the oldest.
        return ComparisonsKt.compareValues(lastModifiedA, file2.lastModified());
    }
}
