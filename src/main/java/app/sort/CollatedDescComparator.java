/*
 * Orders FileItem objects by normalized name in descending order, using the supplied Collator.
 */
package app.sort;

import app.model.FileItem;
import kotlin.io.FilesKt;

import java.text.Collator;
import java.util.Comparator;

public final class CollatedDescComparator implements Comparator {
    public final Collator collator;

    public CollatedDescComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // Passing o2's name first reverses the result the ascending comparator would give.
        FileItem fileItem = (FileItem) o2;
        return this.collator.compare(FileNameUtils.normalize(fileItem.name), FileNameUtils.normalize(((FileItem) o).name));
    }
}
