/*
 * Declares the Room database, its DAO accessor, a manual migration from version 1 to 2, and a
 * lazily built process-wide instance. InstanceProvider.getInstance builds the database on the
 * first call, with the migration registered, and returns the same INSTANCE on every call after
 * that.
 */
package com.veltazo.pdf.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import app.storage.FavoritesDao;

public abstract class Database extends RoomDatabase {
    /**
     * The single shared provider. Its monitor guards the creation of INSTANCE.
     */
    public static final InstanceProvider instanceProvider = new InstanceProvider();
    /**
     * Declared volatile so that an instance published inside the lock is fully visible to other
     * threads.
     */
    public static volatile Database INSTANCE;
    /**
     * Runs when a version-1 database is opened by this version-2 schema. It only adds the
     * OnlineBook table and leaves the other tables as they are.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
      @Override
      public final void migrate(SupportSQLiteDatabase database) {
        String query =
                "CREATE TABLE OnlineBook (\n" +
                        "    id INTEGER PRIMARY KEY,\n" +
                        "    id_num TEXT NOT NULL,\n" +
                        "    type TEXT DEFAULT 'null',\n" +
                        "    issueDate TEXT DEFAULT 'null',\n" +
                        "    title TEXT NOT NULL,\n" +
                        "    language TEXT DEFAULT 'null',\n" +
                        "    author TEXT DEFAULT 'null',\n" +
                        "    subject TEXT DEFAULT 'null',\n" +
                        "    loc TEXT DEFAULT 'null',\n" +
                        "    shelves TEXT DEFAULT 'null',\n" +
                        "    totalPages INTEGER NOT NULL DEFAULT 0,\n" +
                        "    currentPage INTEGER NOT NULL DEFAULT 0,\n" +
                        "    accessTime INTEGER NOT NULL DEFAULT 0\n" +
                        ")";
        database.execSQL(query);
      }
    };
    public abstract FavoritesDao onlineBookDao();
    public static final class InstanceProvider {
        /**
         * The check and the creation both happen inside the lock, so concurrent first calls build
         * only one database. The application context is used so the database holds no reference to
         * the calling activity.
         */
        public final Database getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Database result;
            synchronized (this) {
                result = INSTANCE;
                if (result == null) {
                   Context appContext = context.getApplicationContext();
                   Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                   // The name "pdf_database" selects the database file on disk. Using another name
                   // would open a different, empty file.
                   RoomDatabase.Builder builder = Room.databaseBuilder(appContext, Database.class, "pdf_database");
                    builder.addMigrations(Database.MIGRATION_1_2);
                    result = (Database) builder.build();
                    INSTANCE = result;
                }
            }
            return result;
        }
    }
}
