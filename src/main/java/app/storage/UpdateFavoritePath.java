/*
 * b() returns SQL that changes a favorite's path and uri together; the placeholders are the new
 * path, the new uri, then the old path.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateFavoritePath extends SharedSQLiteStatement {
    public UpdateFavoritePath(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Favorites set path = ?, uri = ? WHERE path = ?";
    }
}
