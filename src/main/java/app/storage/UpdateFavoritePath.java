package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Rewrites a favorite's path and uri, looked up by the old path.
 */
public final class UpdateFavoritePath extends a0_2 {
    public UpdateFavoritePath(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Favorites set path = ?, uri = ? WHERE path = ?";
    }
}
