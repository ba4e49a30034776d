/*
 * b() returns SQL that sets the accessTime of a Recents row by path; getRecents orders by this
 * column, newest first.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateRecentAccessTime extends SharedSQLiteStatement {
    public UpdateRecentAccessTime(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Recents set accessTime = ? WHERE path = ?";
    }
}
