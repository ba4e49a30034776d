/*
 * b() returns SQL that moves every FolderPdfCrossRef link from one folder name to another; the new
 * name binds first and the old name second.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCrossRefName extends SharedSQLiteStatement {
    public UpdateCrossRefName(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE FolderPdfCrossRef set name = ? WHERE name = ?";
    }
}
