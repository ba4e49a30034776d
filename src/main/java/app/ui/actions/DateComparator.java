package app.ui.actions;

import comparisons.CompareUtils;
import model.FileItem;

import java.util.Comparator;

/**
 * Orders items by their date field, oldest first.
 */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CompareUtils.compareValues(((FileItem)obj).date, ((FileItem)obj2).date);
    }
}
