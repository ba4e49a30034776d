package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;

import android.util.Log;

import storage.FileEntry;

import java.io.File;
import java.util.Comparator;

/**
 * Orders entries by on-disk size; a missing file reads as length 0, so it sorts with empty files.
 */
public final class FileSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        FileEntry fileEntry = (FileEntry) obj;
        // Converting to float loses precision above 2^24 bytes, so sizes that differ slightly
        // beyond about 16 MB can compare equal.
        Float size1 = Float.valueOf((float) new File(fileEntry.path).length());
        Log.i("legnth", "sorting: " + new File(fileEntry.path).length());
        FileEntry fileEntry2 = (FileEntry) obj2;
        Float size2 = Float.valueOf((float) new File(fileEntry2.path).length());
        Log.i("legnth", "sorting: " + new File(fileEntry2.path).length());
        return ComparisonsKt.compareValues(size1, size2);
    }
}
