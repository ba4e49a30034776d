package app.ui.actions;

import app.storage.FileItem;
import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

// Newest first: the second argument is compared against the first
public final class LastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The float conversion of millisecond timestamps loses precision, so times that are close
        // together may tie.
        return ComparisonsKt.compareValues(Float.valueOf((float)new File(((FileItem)obj2).path).lastModified()), Float.valueOf((float)new File(((FileItem)obj).path).lastModified()));
    }
}
