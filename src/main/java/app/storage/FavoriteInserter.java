/*
 * Binds one Favorite into a six-column INSERT OR IGNORE on Favorites, so a row that breaks a table
 * constraint is dropped without an error. path, uri, formattedDate and formattedSize fill
 * placeholders 1 to 4, and each goes through M when it is null.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteInserter extends androidx.room.EntityInsertionAdapter {
    public FavoriteInserter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `Favorites` (`path`,`uri`,`formattedDate`,`formattedSize`,`lastModified`,`size`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object o) {
        final Favorite value = (Favorite) o;
        if (value.path == null) {
            statement.M(1);
        } else {
            statement.m(1, value.path);
        }

        if (value.uri == null) {
            statement.M(2);
        } else {
            statement.m(2, value.uri);
        }
        if (value.formattedDate == null) {
            statement.M(3);
        } else {
            statement.m(3, value.formattedDate);
        }
        if (value.formattedSize == null) {
            statement.M(4);
        } else {
            statement.m(4, value.formattedSize);
        }
        // lastModified and size are primitive longs with no null branch, so columns 5 and 6 always
        // receive a number.
        statement.v(5, value.lastModified);
        statement.v(6, value.size);
    }
}
