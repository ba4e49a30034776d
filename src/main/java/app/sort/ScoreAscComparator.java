/*
 * Compares two FileItem scores as floats through PatchUtils.compareFloats, passing the first
 * argument's score first.
 */
package app.sort;

import app.patch.PatchUtils;
import app.model.FileItem;

import java.util.Comparator;

public final class ScoreAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return PatchUtils.compareFloats((float) ((FileItem) t).score, (float) ((FileItem) t2).score);
    }
}
