/*
 * b() returns SQL that repoints every FolderPdfCrossRef link from one path to another; the new
 * path binds first and the old path second.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateCrossRefPath extends SharedSQLiteStatement {
    public UpdateCrossRefPath(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE FolderPdfCrossRef set path = ? WHERE path = ?";
    }
}
