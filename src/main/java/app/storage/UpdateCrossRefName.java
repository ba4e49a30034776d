package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Moves folder links from an old folder name to a new one.
 */
public final class UpdateCrossRefName extends a0_2 {
    public UpdateCrossRefName(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE FolderPdfCrossRef set name = ? WHERE name = ?";
    }
}
