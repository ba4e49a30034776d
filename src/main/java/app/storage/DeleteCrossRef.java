package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Removes one PDF from one folder, matched by both path and name.
 */
public final class DeleteCrossRef extends a0_2 {
    public DeleteCrossRef(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM FolderPdfCrossRef WHERE path = ? AND name = ?";
    }
}
