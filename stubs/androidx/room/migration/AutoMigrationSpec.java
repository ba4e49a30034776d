// Stand-in for androidx.room.migration.AutoMigrationSpec (Room).
package androidx.room.migration;

public interface AutoMigrationSpec {
}
