/*
 * b() returns SQL that deletes the Favorites rows whose path equals the single bound value.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFavorite extends SharedSQLiteStatement {
    public DeleteFavorite(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Favorites WHERE path = ?";
    }
}
