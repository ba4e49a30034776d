// Stand-in for androidx.room.EntityInsertionAdapter (Room): binds one entity into its INSERT
// statement, with the members the code calls under the names it calls them.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** bind */
    public abstract void d(SupportSQLiteStatement statement, Object entity);

    /** insert */
    public final void e(Object entity) {
        SupportSQLiteStatement statement = a();
        try {
            d(statement, entity);
            statement.executeInsert();
        } finally {
            c(statement);
        }
    }
}
