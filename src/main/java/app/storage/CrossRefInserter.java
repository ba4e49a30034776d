package app.storage;

import m1.w_2;
import q1.e_2;

/**
 * Links a PDF path to a folder name; a duplicate pair is ignored if a unique key exists on these
 * columns.
 */
public final class CrossRefInserter extends m1.e_2 {
    public CrossRefInserter(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `FolderPdfCrossRef` (`path`,`name`) VALUES (?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object o) {
        final relations.FileItem value = (relations.FileItem) o;
        if (value.path == null) {
            statement.M(1);
        } else {
            statement.m(1, value.path);
        }

        if (value.name == null) {
            statement.M(2);
        } else {
            statement.m(2, value.name);
        }
    }
}
