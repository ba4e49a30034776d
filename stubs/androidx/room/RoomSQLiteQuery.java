// Stand-in for androidx.room.RoomSQLiteQuery (Room): a query with bound arguments, with the members
// the code calls under the names it calls them.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount + 1];
    }

    /** acquire */
    public static RoomSQLiteQuery c(int argumentCount, String sql) {
        // Always builds a new query; the library reuses pooled ones that release puts back, while
        // release here does nothing.
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    /** bindNull */
    public void M(int index) {
        arguments[index] = null;
    }

    /** bindString */
    public void m(int index, String value) {
        arguments[index] = value;
    }

    /** bindLong */
    public void v(int index, long value) {
        arguments[index] = value;
    }

    /** release */
    public void d() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i < arguments.length; i++) {
            Object value = arguments[i];
            if (value == null) {
                program.bindNull(i);
            } else if (value instanceof Long) {
                program.bindLong(i, (Long) value);
            } else {
                program.bindString(i, (String) value);
            }
        }
    }
}
