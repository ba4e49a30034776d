/*
 * Room's concrete implementation of Database. It tells Room which tables exist and how to create,
 * drop and validate them at schema version 2, and it hands out a cached DAO. Room calls
 * createOpenHelper with the builder's configuration. The delegate inside creates all tables on a
 * fresh file and runs onValidateSchema after opening or migrating, comparing each table against
 * its expected layout. In onOpen it stores the database and starts invalidation tracking before
 * notifying callbacks. createInvalidationTracker lists the six observed tables, and onlineBookDao
 * builds at most one StorageDaoImpl per database object.
 */
package com.veltazo.pdf.database;

import androidx.room.util.DBUtil;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.storage.FavoritesDao;
import app.storage.StorageDaoImpl;

public final class Database_Impl extends Database {
  /**
   * Declared volatile so the double-checked read in onlineBookDao sees a fully constructed DAO.
   */
  public volatile StorageDaoImpl onlineBookDaoCache;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views. Change notifications
    // cover just the six tables named below.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "Recents","Favorites","Folder","PdfsInFolder","FolderPdfCrossRef","OnlineBook");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2, the target of MIGRATION_1_2. The two hash
    // strings passed after it are what Room compares against the hash stored in the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Recents holds one row per path, since path is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recents` (`path` TEXT NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`path` TEXT NOT NULL, `uri` TEXT NOT NULL, `formattedDate` TEXT NOT NULL, `formattedSize` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`name` TEXT NOT NULL, `dateCreated` TEXT NOT NULL, `lastOpened` TEXT NOT NULL, `password` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PdfsInFolder` (`path` TEXT NOT NULL, `uri` TEXT NOT NULL, `formattedDate` TEXT NOT NULL, `formattedSize` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // The composite key orders name before path. That is why validation gives name key
        // position 1 and path key position 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FolderPdfCrossRef` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`name`, `path`))");
        // Here id is a nullable INTEGER PRIMARY KEY with AUTOINCREMENT, so inserting a null id
        // lets SQLite assign the next value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineBook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_num` TEXT NOT NULL, `type` TEXT, `issueDate` TEXT, `title` TEXT NOT NULL, `language` TEXT, `author` TEXT, `subject` TEXT, `loc` TEXT, `shelves` TEXT, `totalPages` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL)");
        // The master table keeps a single row with id 42. Its identity hash is the same string
        // passed as the first hash to RoomOpenHelper, and Room checks it on open to detect a
        // schema change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c53ee1305af535e6606919ae6d567da')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Every one of the six tables created above is dropped here, so a destructive recreate
        // starts from nothing.
        db.execSQL("DROP TABLE IF EXISTS `Recents`");
        db.execSQL("DROP TABLE IF EXISTS `Favorites`");
        db.execSQL("DROP TABLE IF EXISTS `Folder`");
        db.execSQL("DROP TABLE IF EXISTS `PdfsInFolder`");
        db.execSQL("DROP TABLE IF EXISTS `FolderPdfCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `OnlineBook`");
        // The loop only calls getClass on each registered callback, so an entry that is null
        // throws NullPointerException. A non-null entry has no further effect.
        List<? extends RoomDatabase.Callback> _callbacks = Database_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Database_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = Database_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Database_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the tracker initialized before the callbacks run, so any
        // callback's onOpen sees a database that is ready to use.
        Database_Impl.this.mDatabase = db;
        Database_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = Database_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Database_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Room's post-migration cleanup of FTS synchronization triggers runs after every migration
        // step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, whether it is NOT NULL, its 1-based primary key
        // position (0 when it is not in the key), the expected default (none here), and a source
        // flag. For example, Recents.path is TEXT, NOT NULL, key position 1.
        final HashMap<String, TableInfo.Column> _columnsRecents = new HashMap<String, TableInfo.Column>(2);
        _columnsRecents.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        _columnsRecents.put("accessTime", new TableInfo.Column("accessTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecents = new TableInfo("Recents", _columnsRecents, _foreignKeysRecents, _indicesRecents);
        // read loads the table's current schema from the file. equals compares columns, foreign
        // keys and indices. On the first table that differs, the method returns a failure listing
        // expected and found, and later tables are not checked.
        final TableInfo _existingRecents = TableInfo.read(db, "Recents");
        if (!_infoRecents.equals(_existingRecents)) {
          return new RoomOpenHelper.ValidationResult(false, "Recents(com.veltazo.pdf.database.Recents).\n"
                  + " Expected:\n" + _infoRecents + "\n"
                  + " Found:\n" + _existingRecents);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(6);
        _columnsFavorites.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        _columnsFavorites.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("formattedDate", new TableInfo.Column("formattedDate", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("formattedSize", new TableInfo.Column("formattedSize", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsFavorites.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("Favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(db, "Favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "Favorites(com.veltazo.pdf.database.Favorites).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsFolder.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", true, 0, null, 1));
        _columnsFolder.put("lastOpened", new TableInfo.Column("lastOpened", "TEXT", true, 0, null, 1));
        // password is the only nullable column in Folder, matching the CREATE statement, which
        // leaves it without NOT NULL.
        _columnsFolder.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsFolder.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(db, "Folder");
        if (!_infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Folder(com.veltazo.pdf.database.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsPdfsInFolder = new HashMap<String, TableInfo.Column>(8);
        _columnsPdfsInFolder.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        _columnsPdfsInFolder.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsPdfsInFolder.put("formattedDate", new TableInfo.Column("formattedDate", "TEXT", true, 0, null, 1));
        _columnsPdfsInFolder.put("formattedSize", new TableInfo.Column("formattedSize", "TEXT", true, 0, null, 1));
        _columnsPdfsInFolder.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsPdfsInFolder.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsPdfsInFolder.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
        _columnsPdfsInFolder.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfsInFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfsInFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfsInFolder = new TableInfo("PdfsInFolder", _columnsPdfsInFolder, _foreignKeysPdfsInFolder, _indicesPdfsInFolder);
        final TableInfo _existingPdfsInFolder = TableInfo.read(db, "PdfsInFolder");
        if (!_infoPdfsInFolder.equals(_existingPdfsInFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "PdfsInFolder(com.veltazo.pdf.database.PdfsInFolder).\n"
                  + " Expected:\n" + _infoPdfsInFolder + "\n"
                  + " Found:\n" + _existingPdfsInFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsFolderPdfCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Key positions 2 for path and 1 for name mirror the order in PRIMARY KEY(`name`, `path`).
        _columnsFolderPdfCrossRef.put("path", new TableInfo.Column("path", "TEXT", true, 2, null, 1));
        _columnsFolderPdfCrossRef.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderPdfCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderPdfCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderPdfCrossRef = new TableInfo("FolderPdfCrossRef", _columnsFolderPdfCrossRef, _foreignKeysFolderPdfCrossRef, _indicesFolderPdfCrossRef);
        final TableInfo _existingFolderPdfCrossRef = TableInfo.read(db, "FolderPdfCrossRef");
        if (!_infoFolderPdfCrossRef.equals(_existingFolderPdfCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderPdfCrossRef(com.veltazo.pdf.database.relations.FolderPdfCrossRef).\n"
                  + " Expected:\n" + _infoFolderPdfCrossRef + "\n"
                  + " Found:\n" + _existingFolderPdfCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsOnlineBook = new HashMap<String, TableInfo.Column>(13);
        // id is expected to be nullable with key position 1, matching an INTEGER PRIMARY KEY
        // column declared without NOT NULL.
        _columnsOnlineBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsOnlineBook.put("id_num", new TableInfo.Column("id_num", "TEXT", true, 0, null, 1));
        _columnsOnlineBook.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsOnlineBook.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("loc", new TableInfo.Column("loc", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("shelves", new TableInfo.Column("shelves", "TEXT", false, 0, null, 1));
        _columnsOnlineBook.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", true, 0, null, 1));
        _columnsOnlineBook.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, 1));
        _columnsOnlineBook.put("accessTime", new TableInfo.Column("accessTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineBook = new TableInfo("OnlineBook", _columnsOnlineBook, _foreignKeysOnlineBook, _indicesOnlineBook);
        final TableInfo _existingOnlineBook = TableInfo.read(db, "OnlineBook");
        if (!_infoOnlineBook.equals(_existingOnlineBook)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineBook(com.veltazo.pdf.models.OnlineBook).\n"
                  + " Expected:\n" + _infoOnlineBook + "\n"
                  + " Found:\n" + _existingOnlineBook);
        }
        // Success is reached only when all six tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c53ee1305af535e6606919ae6d567da", "c450244f4a28ce904447b08f1d5e218c");
    // The final false is useNoBackupDirectory, so the file lives in the regular database directory
    // under the name from the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared. The only migration the builder registers is the manual
    // MIGRATION_1_2.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoritesDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(FavoritesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final FavoritesDao onlineBookDao() {
    if (onlineBookDaoCache != null) {
      return onlineBookDaoCache;
    } else {
      synchronized(this) {
        if(onlineBookDaoCache == null) {
          onlineBookDaoCache = new StorageDaoImpl(this);
        }
        return onlineBookDaoCache;
      }
    }
  }
}
