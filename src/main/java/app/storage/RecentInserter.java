/*
 * Binds one FavoriteEntry into an INSERT OR IGNORE on Recents: path goes to placeholder 1, through
 * M when null.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentInserter extends androidx.room.EntityInsertionAdapter {
    public RecentInserter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `Recents` (`path`,`accessTime`) VALUES (?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object o) {
        final FavoriteEntry value = (FavoriteEntry) o;
        if (value.path == null) {
            statement.M(1);
        } else {
            statement.m(1, value.path);
        }
        // accessTime is a primitive long, so it is always bound; getRecents sorts on this column.
        statement.v(2, value.accessTime);
    }
}
