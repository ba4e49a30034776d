package app.storage;

import m1.a0_2;
import m1.w_2;

/**
 * Updates the path of a stored PDF row in PdfsInFolder.
 */
public final class UpdatePdfsInFolderPath extends a0_2 {
    public UpdatePdfsInFolderPath(final w_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE PdfsInFolder set path = ? WHERE path = ?";
    }
}
