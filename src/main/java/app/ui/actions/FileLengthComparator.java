/*
 * Comparator over FileItem entries that reads each entry's size from disk through its path on
 * every comparison and logs both sizes before comparing them.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;

import android.util.Log;

import app.storage.FileItem;

import java.io.File;
import java.util.Comparator;

public final class FileLengthComparator<T> implements Comparator {
    // Orders entries by file size, largest first
    @Override
    public final int compare(Object a, Object b) {
        // Reading b first and passing its size as the first argument reverses the order: sizes 10
        // and 20 for a and b give compareValues(20, 10), a positive result, so a sorts after b.
        FileItem entry = (FileItem) b;
        File file = new File(entry.path);
        StringBuilder sb = new StringBuilder();
        sb.append("sorting: ");
        sb.append(file.length());
        Log.i("legnth", sb.toString());
        Float lengthB = Float.valueOf((float) file.length());
        FileItem entry2 = (FileItem) a;
        File file2 = new File(entry2.path);
        Log.i("legnth", new StringBuilder().append("sorting: ").append(file2.length()).toString());
        return ComparisonsKt.compareValues(lengthB, Float.valueOf((float) file2.length()));
    }
}
