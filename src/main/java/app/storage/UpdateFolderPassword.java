/*
 * b() returns SQL that sets a folder's password; the password binds to placeholder 1 and the
 * folder name to placeholder 2.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateFolderPassword extends SharedSQLiteStatement {
    public UpdateFolderPassword(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Folder set password = ? WHERE name = ?";
    }
}
