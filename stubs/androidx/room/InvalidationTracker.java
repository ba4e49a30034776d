// Stand-in for androidx.room.InvalidationTracker (Room). Nothing in the app observes tables, so it
// only keeps the names it is given.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
