/*
 * b() returns SQL that deletes Folder rows by name; cross-reference links to that name stay in
 * place.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFolder extends SharedSQLiteStatement {
    public DeleteFolder(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Folder WHERE name = ?";
    }
}
