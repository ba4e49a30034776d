/*
 * b() returns SQL that deletes OnlineBook rows whose id_num text matches the bound value; the
 * integer id is not used.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteOnlineBook extends SharedSQLiteStatement {
    public DeleteOnlineBook(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM OnlineBook WHERE id_num = ?";
    }
}
