/*
 * b() returns SQL that moves a Recents entry to a new path; the new path binds first and the old
 * path second.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateRecentPath extends SharedSQLiteStatement {
    public UpdateRecentPath(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Recents set path = ? WHERE path = ?";
    }
}
