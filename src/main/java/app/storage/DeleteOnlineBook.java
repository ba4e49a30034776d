package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Deletes an online book by id_num, not by the integer id.
 */
public final class DeleteOnlineBook extends a0_2 {
    public DeleteOnlineBook(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM OnlineBook WHERE id_num = ?";
    }
}
