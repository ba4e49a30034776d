package app.ui.actions;

import comparisons.CompareUtils;
import fileutils.FileNameUtils;
import model.FileItem;

import java.util.Comparator;

/**
 * Orders items by file name, as returned by FileNameUtils.nameOf.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CompareUtils.compareValues(FileNameUtils.nameOf(((FileItem)obj).file), FileNameUtils.nameOf(((FileItem)obj2).file));
    }
}
