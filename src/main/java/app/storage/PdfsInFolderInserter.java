/*
 * Binds one app.storage FileItem into an eight-column INSERT OR IGNORE on PdfsInFolder, skipping a
 * row that breaks a table constraint. Text fields 1 to 4 use M for null and m otherwise; the two
 * longs and the two flags have no null branch.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PdfsInFolderInserter extends androidx.room.EntityInsertionAdapter {
    public PdfsInFolderInserter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `PdfsInFolder` (`path`,`uri`,`formattedDate`,`formattedSize`,`lastModified`,`size`,`isFav`,`isSelected`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object o) {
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
        // Placeholder 7 is isFav and 8 is isSelected, matching the column list; both are stored as
        // 1 or 0, and loadPdfsInFolders reads any non-zero value back as true.
        statement.v(7, value.isFav ?
                1L : 0L);
        statement.v(8, value.isSelected ?
                1L : 0L);
    }
}
