package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Renames a folder row; cross-reference names are left unchanged.
 */
public final class RenameFolder extends a0_2 {
    public RenameFolder(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Folder SET name = ? WHERE name = ?";
    }
}
