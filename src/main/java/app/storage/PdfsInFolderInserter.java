package app.storage;

import m1.w_2;
import q1.e_2;

/**
 * Stores PDF metadata once per path; the same PDF in a second folder needs only a new cross
 * reference.
 */
public final class PdfsInFolderInserter extends m1.e_2 {
    public PdfsInFolderInserter(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `PdfsInFolder` (`path`,`uri`,`formattedDate`,`formattedSize`,`lastModified`,`size`,`isFav`,`isSelected`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object o) {
        final FileItem value = (FileItem) o;
        if (value.path == null) {
            statement.M(1);
        } else {
            statement.m(1, value.path);
        }

        if (value.uri == null) {
            statement.M(2);
        } else {
            statement.m(2, value.uri);
        }
        if (value.formattedDate == null) {
            statement.M(3);
        } else {
            statement.m(3, value.formattedDate);
        }
        if (value.formattedSize == null) {
            statement.M(4);
        } else {
            statement.m(4, value.formattedSize);
        }
        statement.v(5, value.lastModified);
        statement.v(6, value.size);
        // Both flags are stored as 1 or 0; readers treat any nonzero value as true.
        statement.v(7, value.isFav ?
                1L : 0L);
        statement.v(8, value.isSelected ?
                1L : 0L);
    }
}
