/*
 * Compares FileItem name lengths as floats through PatchUtils.compareFloats, passing the second
 * item's length first so the order is reversed.
 */
package app.sort;

import app.patch.PatchUtils;
import app.model.FileItem;

import java.util.Comparator;

public final class NameLengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return PatchUtils.compareFloats((float) ((FileItem) t2).name.length(), (float) ((FileItem) t).name.length());
    }
}
