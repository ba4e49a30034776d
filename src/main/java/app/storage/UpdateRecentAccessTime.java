package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Updates the access time of one recent entry, keyed by path.
 */
public final class UpdateRecentAccessTime extends a0_2 {
    public UpdateRecentAccessTime(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Recents set accessTime = ? WHERE path = ?";
    }
}
