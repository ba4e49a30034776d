/*
 * Compares FileItem values as floats through PatchUtils.compareFloats in argument order, the
 * reverse of ValueDescComparator.
 */
package app.sort;

import app.patch.PatchUtils;
import app.model.FileItem;

import java.util.Comparator;

public final class ValueAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return PatchUtils.compareFloats((float) ((FileItem) t).value, (float) ((FileItem) t2).value);
    }
}
