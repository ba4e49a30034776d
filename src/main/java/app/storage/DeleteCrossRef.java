/*
 * b() returns SQL that removes the FolderPdfCrossRef link matching both a path and a folder name.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCrossRef extends SharedSQLiteStatement {
    public DeleteCrossRef(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM FolderPdfCrossRef WHERE path = ? AND name = ?";
    }
}
