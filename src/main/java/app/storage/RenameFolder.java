/*
 * b() returns SQL that renames a folder: placeholder 1 is the new name and placeholder 2 the old
 * one.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RenameFolder extends SharedSQLiteStatement {
    public RenameFolder(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Folder SET name = ? WHERE name = ?";
    }
}
