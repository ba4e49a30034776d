/*
 * b() returns SQL that sets currentPage for the OnlineBook with a given id_num; the page binds
 * first and the id_num second.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateOnlineBookCurrentPage extends SharedSQLiteStatement {
    public UpdateOnlineBookCurrentPage(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OnlineBook set currentPage = ? WHERE id_num = ?";
    }
}
