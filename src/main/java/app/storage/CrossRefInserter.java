/*
 * Binds one relations.FileItem into an INSERT OR IGNORE on FolderPdfCrossRef. path fills
 * placeholder 1 and name fills placeholder 2, and each goes through M when null. A link that would
 * break a table constraint is skipped without an error.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CrossRefInserter extends androidx.room.EntityInsertionAdapter {
    public CrossRefInserter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `FolderPdfCrossRef` (`path`,`name`) VALUES (?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object o) {
        // The value is relations.FileItem, not the app.storage FileItem that PdfsInFolderInserter
        // binds.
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
