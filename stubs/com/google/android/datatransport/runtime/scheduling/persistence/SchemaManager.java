// Stand-in for datatransport's SchemaManager (transport-runtime; package-private there, public here
// like the SQLiteEventStore stand-in): only its Migration, one step of the event database's
// schema, whose upgrade(db) the code calls migrate.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaManager {
    public interface Migration {
        void migrate(SQLiteDatabase database);
    }
}
