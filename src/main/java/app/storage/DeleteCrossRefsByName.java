package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Removes all PDF links of one folder name.
 */
public final class DeleteCrossRefsByName extends a0_2 {
    public DeleteCrossRefsByName(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM FolderPdfCrossRef WHERE name = ?";
    }
}
