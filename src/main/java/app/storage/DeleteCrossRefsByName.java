/*
 * b() returns SQL that removes every FolderPdfCrossRef link for one folder name, whatever PDF each
 * link holds.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteCrossRefsByName extends SharedSQLiteStatement {
    public DeleteCrossRefsByName(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM FolderPdfCrossRef WHERE name = ?";
    }
}
