package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Removes a PDF from every folder it belongs to.
 */
public final class DeleteCrossRefsByPath extends a0_2 {
    public DeleteCrossRefsByPath(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM FolderPdfCrossRef WHERE path = ?";
    }
}
