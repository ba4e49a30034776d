/*
 * Maps one OnlineBook onto the thirteen placeholders of an INSERT OR IGNORE on OnlineBook,
 * following the column order in the SQL. A getter that returns null is bound through M and a
 * non-null text value through m. A row that breaks a table constraint is skipped without an error,
 * so an existing book keeps its stored values.
 */
package app.storage;

import com.veltazo.pdf.models.OnlineBook;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OnlineBookInserter extends androidx.room.EntityInsertionAdapter {
    public OnlineBookInserter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // The column list and the indices in d() must stay in step: id is 1, id_num is 2, and so
        // on up to accessTime at 13. Reordering one without the other stores values in the wrong
        // columns.
        return "INSERT OR IGNORE INTO `OnlineBook` (`id`,`id_num`,`type`,`issueDate`,`title`,`language`,`author`,`subject`,`loc`,`shelves`,`totalPages`,`currentPage`,`accessTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement, final Object o) {
        final OnlineBook value = (OnlineBook) o;
        if (value.getId() == null) {
            statement.M(1);
        } else {
            // The nullable Integer id is unboxed with intValue only after the null check, so a
            // null id does not throw here; it goes to M instead.
            statement.v(1, value.getId().intValue());
        }

        // id_num is the text key that getOnlineBook, setOnlineBookCurrentPage and the OnlineBook
        // update and delete statements match against.
        if (value.getId_num() == null) {
            statement.M(2);
        } else {
            statement.m(2, value.getId_num());
        }
        if (value.getType() == null) {
            statement.M(3);
        } else {
            statement.m(3, value.getType());
        }
        if (value.getIssueDate() == null) {
            statement.M(4);
        } else {
            statement.m(4, value.getIssueDate());
        }
        if (value.getTitle() == null) {
            statement.M(5);
        } else {
            statement.m(5, value.getTitle());
        }
        if (value.getLanguage() == null) {
            statement.M(6);
        } else {
            statement.m(6, value.getLanguage());
        }
        if (value.getAuthor() == null) {
            statement.M(7);
        } else {
            statement.m(7, value.getAuthor());
        }
        if (value.getSubject() == null) {
            statement.M(8);
        } else {
            statement.m(8, value.getSubject());
        }
        if (value.getLoc() == null) {
            statement.M(9);
        } else {
            statement.m(9, value.getLoc());
        }
        if (value.getShelves() == null) {
            statement.M(10);
        } else {
            statement.m(10, value.getShelves());
        }
        // The three number fields are bound as 64-bit integers, so they always store non-null.
        statement.v(11, value.getTotalPages());
        statement.v(12, value.getCurrentPage());
        statement.v(13, value.getAccessTime());
    }
}
