/*
 * Comparator that compares FileItem entries by their base names, ignoring the extension.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;

import app.storage.FileItem;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator2<T> implements Comparator {
    // Orders entries by file name without extension, in reverse order
    @Override
    public final int compare(Object a, Object b) {
        // The operands are swapped: for names "a" and "b", compareValues("b", "a") is positive, so
        // "a" sorts after "b". The comparison uses String.compareTo, so it is case-sensitive.
        FileItem entry = (FileItem) b;
        File file = new File(entry.path);
        String nameB = FilesKt.getNameWithoutExtension(file);
        FileItem entry2 = (FileItem) a;
        File file2 = new File(entry2.path);
        return ComparisonsKt.compareValues(nameB, FilesKt.getNameWithoutExtension(file2));
    }
}
