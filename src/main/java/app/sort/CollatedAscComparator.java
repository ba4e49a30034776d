/*
 * Orders FileItem objects by name in ascending order by passing each name through
 * FileNameUtils.normalize and comparing the results with the given Collator.
 */
package app.sort;

import app.model.FileItem;
import kotlin.io.FilesKt;

import java.text.Collator;
import java.util.Comparator;

public final class CollatedAscComparator implements Comparator {
    public final Collator collator;

    public CollatedAscComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // Any argument that is not a FileItem fails this cast with a ClassCastException.
        FileItem fileItem = (FileItem) o;
        FileItem fileItem2 = (FileItem) o2;
        String normalizedName = FileNameUtils.normalize(fileItem.name);
        return this.collator.compare(normalizedName, FileNameUtils.normalize(fileItem2.name));
    }
}
