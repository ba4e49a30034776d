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
        // As floats, timestamps in milliseconds lose precision, so times that are close together
        // can compare equal.
        return Float.compare((float) fileItem.file.lastModified(), (float) fileItem2.file.lastModified());
    }
}
