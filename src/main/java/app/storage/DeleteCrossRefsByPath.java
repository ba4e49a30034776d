/*
 * b() returns SQL that removes every FolderPdfCrossRef link for one path, which takes that PDF out
 * of all folders.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCrossRefsByPath extends SharedSQLiteStatement {
    public DeleteCrossRefsByPath(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM FolderPdfCrossRef WHERE path = ?";
    }
}
