// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (androidx.sqlite): a compiled statement,
// with the members the code calls under the names it calls them.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    /** bindNull */
    void M(int index);

    /** bindString */
    void m(int index, String value);

    /** bindLong */
    void v(int index, long value);

    /** executeUpdateDelete */
    int o();

    long executeInsert();
}
