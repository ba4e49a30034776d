/*
 * Orders FileItems by file length with the largest first, because the second argument's length is
 * compared against the first's.
 */
package app.ui.actions;

import java.util.Comparator;

import model.FileItem;

public final class FileLengthComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        FileItem fileItem = (FileItem) t2;
        FileItem fileItem2 = (FileItem) t;
        return Float.compare((float) fileItem.file.length(), (float) fileItem2.file.length());
    }

}
