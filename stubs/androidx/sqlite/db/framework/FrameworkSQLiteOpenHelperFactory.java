// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (androidx.sqlite):
// the SupportSQLite types on the framework's SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // useNoBackupDirectory is ignored here, so the file always opens by name in the usual
        // databases directory. androidx's factory puts a named database under the no-backup files
        // directory when that flag is set.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(new Database(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new Database(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new Database(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(new Database(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new Database(db));
            }
        };
        return new SupportSQLiteOpenHelper() {
            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                return new Database(helper.getWritableDatabase());
            }

            @Override
            public void close() {
                helper.close();
            }
        };
    }

    static final class Database implements SupportSQLiteDatabase {
        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public Cursor query(String sql) {
            return db.rawQuery(sql, null);
        }

        @Override
        public Cursor query(SupportSQLiteQuery query) {
            return db.rawQueryWithFactory((database, driver, table, program) -> {
                // bindTo gets the framework program itself, whereas androidx wraps it in a
                // SupportSQLiteProgram first.
                query.bindTo(program);
                return new SQLiteCursor(driver, table, program);
            }, query.getSql(), new String[0], null);
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            SQLiteStatement statement = db.compileStatement(sql);
            return new SupportSQLiteStatement() {
                @Override
                public void M(int index) {
                    statement.bindNull(index);
                }

                @Override
                public void m(int index, String value) {
                    statement.bindString(index, value);
                }

                @Override
                public void v(int index, long value) {
                    statement.bindLong(index, value);
                }

                @Override
                public int o() {
                    return statement.executeUpdateDelete();
                }

                @Override
                public long executeInsert() {
                    return statement.executeInsert();
                }
            };
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }

        @Override
        public int getVersion() {
            return db.getVersion();
        }
    }
}
