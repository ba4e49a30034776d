package app.storage;

import m1.w_2;
import q1.e_2;

/**
 * Adds a recent entry. If a conflicting row already exists, OR IGNORE skips the insert, so its
 * accessTime is not updated.
 */
public final class RecentInserter extends m1.e_2 {
    public RecentInserter(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `Recents` (`path`,`accessTime`) VALUES (?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object o) {
        final FavoriteEntry value = (FavoriteEntry) o;
        if (value.path == null) {
            statement.M(1);
        } else {
            statement.m(1, value.path);
        }
        statement.v(2, value.accessTime);
    }
}
