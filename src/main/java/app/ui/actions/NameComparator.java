/*
 * Orders FileItem objects by file name without extension using String's natural, case-sensitive
 * order, so "Zeta" sorts before "alpha".
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import model.FileItem;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(FilesKt.getNameWithoutExtension(((FileItem)obj).file), FilesKt.getNameWithoutExtension(((FileItem)obj2).file));
    }
}
