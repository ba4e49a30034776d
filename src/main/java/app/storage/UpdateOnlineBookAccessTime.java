/*
 * b() returns SQL that sets accessTime for the OnlineBook with a given id_num; the time binds
 * first and the id_num second.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateOnlineBookAccessTime extends SharedSQLiteStatement {
    public UpdateOnlineBookAccessTime(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OnlineBook set accessTime = ? WHERE id_num = ?";
    }
}
