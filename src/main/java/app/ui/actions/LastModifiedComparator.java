package app.ui.actions;

import app.storage.FileItem;
import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

// Newest first: the second argument is compared against the first
public final class LastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Millisecond timestamps are compared as long values, so times that are close
        // together keep their order.
        return ComparisonsKt.compareValues(Long.valueOf(new File(((FileItem)obj2).path).lastModified()), Long.valueOf(new File(((FileItem)obj).path).lastModified()));
    }
}
