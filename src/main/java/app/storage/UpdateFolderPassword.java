package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Sets a folder's password; binds the password, then the folder name.
 */
public final class UpdateFolderPassword extends a0_2 {
    public UpdateFolderPassword(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Folder set password = ? WHERE name = ?";
    }
}
