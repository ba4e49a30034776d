package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Removes a folder's password by setting the column to NULL.
 */
public final class ClearFolderPassword extends a0_2 {
    public ClearFolderPassword(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Folder set password = null WHERE name = ?";
    }
}
