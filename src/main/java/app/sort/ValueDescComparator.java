/*
 * Compares FileItem values as floats through PatchUtils.compareFloats with the arguments swapped,
 * which reverses ValueAscComparator's order.
 */
package app.sort;

import app.patch.PatchUtils;
import app.model.FileItem;

import java.util.Comparator;

public final class ValueDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return PatchUtils.compareFloats((float) ((FileItem) t2).value, (float) ((FileItem) t).value);
    }
}
