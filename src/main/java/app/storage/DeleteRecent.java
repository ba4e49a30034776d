package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Deletes one recent entry by its path.
 */
public final class DeleteRecent extends a0_2 {
    public DeleteRecent(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Recents WHERE path = ?";
    }
}
