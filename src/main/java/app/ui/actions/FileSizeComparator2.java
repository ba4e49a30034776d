/*
 * Orders FileItem objects by file length, smallest first, converting each length to a Float before
 * compareValues compares them.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import model.FileItem;

import java.util.Comparator;

public final class FileSizeComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Float.valueOf((float)((FileItem)obj).file.length()), Float.valueOf((float)((FileItem)obj2).file.length()));
    }
}
