/*
 * b() returns SQL that sets password to NULL on every Folder row whose name equals the bound
 * value.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClearFolderPassword extends SharedSQLiteStatement {
    public ClearFolderPassword(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Folder set password = null WHERE name = ?";
    }
}
