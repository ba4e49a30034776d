package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Renames a recent entry's path; binds the new path, then the old path.
 */
public final class UpdateRecentPath extends a0_2 {
    public UpdateRecentPath(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Recents set path = ? WHERE path = ?";
    }
}
