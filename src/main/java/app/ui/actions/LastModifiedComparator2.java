package app.ui.actions;

import java.util.Comparator;

import model.FileItem;

/**
 * Orders files by last-modified time, newest first, because the arguments are swapped.
 */
public final class LastModifiedComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        FileItem fileItem = (FileItem) t2;
        FileItem fileItem2 = (FileItem) t;
        // Timestamps in milliseconds are compared as longs, so times that are close together
        // keep their order.
        return Long.compare(fileItem.file.lastModified(), fileItem2.file.lastModified());
    }
}
