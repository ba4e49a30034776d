/*
 * Orders FileItems by file length with the largest first, by comparing boxed Float lengths with
 * the arguments reversed.
 */
package app.ui.actions;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import model.FileItem;

public final class FileSizeComparator3<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        FileItem fileItem = (FileItem) t2;
        FileItem fileItem2 = (FileItem) t;
        // Example: with lengths 100 and 300 this computes compareValues(300, 100), which is
        // positive, so the 300-byte item sorts ahead.
        return ComparisonsKt.compareValues(Float.valueOf((float) fileItem.file.length()), Float.valueOf((float) fileItem2.file.length()));

    }
}
