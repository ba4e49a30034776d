package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Updates the current page of an online book, keyed by id_num, not by id.
 */
public final class UpdateOnlineBookCurrentPage extends a0_2 {
    public UpdateOnlineBookCurrentPage(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OnlineBook set currentPage = ? WHERE id_num = ?";
    }
}
