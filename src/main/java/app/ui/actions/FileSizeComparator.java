/*
 * Orders FileItem entries by the on-disk length of each path, smallest first; each comparison
 * reads both lengths from the file system and logs them.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;

import android.util.Log;

import app.storage.FileItem;

import java.io.File;
import java.util.Comparator;

public final class FileSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        FileItem fileEntry = (FileItem) obj;
        // File.length gives 0 for a missing file, so such entries sort alongside empty files.
        Float size1 = Float.valueOf((float) new File(fileEntry.path).length());
        Log.i("legnth", "sorting: " + new File(fileEntry.path).length());
        FileItem fileEntry2 = (FileItem) obj2;
        Float size2 = Float.valueOf((float) new File(fileEntry2.path).length());
        Log.i("legnth", "sorting: " + new File(fileEntry2.path).length());
        return ComparisonsKt.compareValues(size1, size2);
    }
}
