package app.ui.actions;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.files.ComparisonHelper;
import model.FileItem;

/**
 * Orders files by the size reported by ComparisonHelper, largest first, because the arguments are
 * swapped. compareValues accepts nulls.
 */
public final class FileSizeComparator3<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        FileItem fileItem = (FileItem) t2;
        FileItem fileItem2 = (FileItem) t;
        return ComparisonsKt.compareValues(ComparisonHelper.size(fileItem.file), ComparisonHelper.size(fileItem2.file));
    }
}
