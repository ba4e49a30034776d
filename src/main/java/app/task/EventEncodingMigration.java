/*
 * Schema migration that adds a nullable TEXT payload_encoding column to events; existing rows read
 * it as NULL.
 */
package app.task;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class EventEncodingMigration implements SchemaManager.Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
