/*
 * b() returns SQL that changes a PdfsInFolder row's path; the cross-reference links that hold the
 * old path are not updated by it.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatePdfsInFolderPath extends SharedSQLiteStatement {
    public UpdatePdfsInFolderPath(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE PdfsInFolder set path = ? WHERE path = ?";
    }
}
