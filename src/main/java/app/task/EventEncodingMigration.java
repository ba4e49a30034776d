package app.task;

import android.database.sqlite.SQLiteDatabase;

public final class EventEncodingMigration implements EventSchema.Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        // Existing rows get NULL for the new column.
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
