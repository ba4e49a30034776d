/*
 * b() returns SQL that deletes the Recents rows whose path equals the single bound value.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteRecent extends SharedSQLiteStatement {
    public DeleteRecent(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Recents WHERE path = ?";
    }
}
