/*
 * Orders FileItem objects by their date field, ascending; compareValues puts a null date before
 * any non-null one.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import model.FileItem;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FileItem)obj).date, ((FileItem)obj2).date);
    }
}
