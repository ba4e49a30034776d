package app.ui.actions;

import storage.FileEntry;

import java.io.File;
import java.util.Comparator;

/**
 * Orders entries by the names returned by o on each file path.
 */
public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return b9.h0_2.m(id.c_2.o(new File(((FileEntry) obj).path)), id.c_2.o(new File(((FileEntry) obj2).path)));
    }
}
