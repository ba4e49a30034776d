package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Deletes one favorite entry by its path.
 */
public final class DeleteFavorite extends a0_2 {
    public DeleteFavorite(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Favorites WHERE path = ?";
    }
}
