package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Repoints folder links from an old file path to a new one.
 */
public final class UpdateCrossRefPath extends a0_2 {
    public UpdateCrossRefPath(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE FolderPdfCrossRef set path = ? WHERE path = ?";
    }
}
