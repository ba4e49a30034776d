/*
 * Binds one FileEntry into an INSERT OR IGNORE on Folder. name, dateCreated, lastOpened and
 * password are text placeholders 1 to 4, and null ones go through M. A conflicting row is skipped
 * rather than replaced.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FolderInserter extends androidx.room.EntityInsertionAdapter {
    public FolderInserter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `Folder` (`name`,`dateCreated`,`lastOpened`,`password`,`isSelected`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object o) {
        final FileEntry value = (FileEntry) o;
        if (value.name == null) {
            statement.M(1);
        } else {
            statement.m(1, value.name);
        }

        if (value.dateCreated == null) {
            statement.M(2);
        } else {
            statement.m(2, value.dateCreated);
        }
        if (value.lastOpened == null) {
            statement.M(3);
        } else {
            statement.m(3, value.lastOpened);
        }
        if (value.password == null) {
            statement.M(4);
        } else {
            statement.m(4, value.password);
        }
        // isSelected is stored as 1 or 0; getFolders and getFolderWithPdfs read any non-zero value
        // back as true.
        statement.v(5, value.isSelected ?
                1L : 0L);
    }
}
