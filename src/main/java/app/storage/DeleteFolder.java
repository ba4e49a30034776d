package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Deletes a folder row by name; cross references remain.
 */
public final class DeleteFolder extends a0_2 {
    public DeleteFolder(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Folder WHERE name = ?";
    }
}
