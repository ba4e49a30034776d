/*
 * Orders app.storage.FileItem entries by file name without its last extension, comparing those
 * names as strings, so a.txt and a.pdf compare equal.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;

import app.storage.FileItem;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(FilesKt.getNameWithoutExtension(new File(((FileItem) obj).path)), FilesKt.getNameWithoutExtension(new File(((FileItem) obj2).path)));
    }
}
