// Stand-in for androidx.room.util.DBUtil (Room).
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DBUtil {
    /**
     * maybeCopy is ignored here; the library may copy a small result into an in-memory cursor.
     */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return database.getDatabase().query(query);
    }

    /** Drops the FTS sync triggers that an older schema left behind. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS " + name);
                }
            }
        }
    }
}
