// Stand-in for androidx.room.SharedSQLiteStatement (Room): one reusable compiled statement per
// query, with the members the code calls under the names it calls them.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement statement;
    private boolean inUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String b();

    /** acquire */
    public synchronized SupportSQLiteStatement a() {
        if (inUse) {
            return database.getDatabase().compileStatement(b());
        }
        inUse = true;
        if (statement == null) {
            statement = database.getDatabase().compileStatement(b());
        }
        return statement;
    }

    /** release */
    public synchronized void c(SupportSQLiteStatement released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
