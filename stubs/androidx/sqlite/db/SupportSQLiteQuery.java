// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (androidx.sqlite): SQL text with its arguments.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteProgram;

public interface SupportSQLiteQuery {
    String getSql();

    /**
     * Takes the framework SQLiteProgram, whereas androidx's bindTo takes a SupportSQLiteProgram.
     */
    void bindTo(SQLiteProgram program);
}
