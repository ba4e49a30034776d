/*
 * Implements the data-access methods over one Room database for recent files, favorites, online
 * books, folders, PDFs in folders and the folder-to-PDF link table. Every statement-based writer
 * takes a shared statement with a(), binds arguments in placeholder order, calls b() and c() on
 * the database, runs o() inside try, calls n() after it, and in finally calls j() and passes the
 * statement back with c(stmt). Inserts hand the entity to an inserter's e() between the same
 * database calls. Reads build a RoomSQLiteQuery, run it through DBUtil.query and turn each row
 * into a model object. getFolderWithPdfs pairs folders with their PDFs through loadPdfsInFolders
 * and its join.
 */
package app.storage;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.veltazo.pdf.models.OnlineBook;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.collection.ArrayMap;

import androidx.sqlite.db.SupportSQLiteStatement;

import relations.FolderWithPdfs;

public final class StorageDaoImpl implements FavoritesDao {
    /**
     * This single database is shared by every inserter, statement holder and query; each public
     * method calls b() on it before it touches a statement or a cursor.
     */
    public final RoomDatabase database;

    public final RecentInserter recentInserter;

    public final FavoriteInserter favoriteInserter;

    public final OnlineBookInserter onlineBookInserter;

    public final FolderInserter folderInserter;

    public final PdfsInFolderInserter pdfsInFolderInserter;

    public final CrossRefInserter crossRefInserter;

    public final UpdateOnlineBookCurrentPage changeOnlinePageCount;

    public final UpdateRecentAccessTime updateRecentAccessTime;

    public final DeleteRecent deleteItemInRecents;

    public final DeleteFavorite deleteItemInFavorites;

    /**
     * Holds the UpdateRecentPath statement, which rewrites the path of a Recents row;
     * updateRecentPath uses it.
     */
    public final UpdateRecentPath deleteDuplicateRecent;

    /**
     * Holds the UpdateFavoritePath statement, which rewrites both path and uri of a Favorites row;
     * updateFavoritePath uses it.
     */
    public final UpdateFavoritePath deleteDuplicateFavorites;

    public final DeleteFolder deleteItemInFolders;

    /**
     * Holds the RenameFolder statement; renameFolder is the method that uses it.
     */
    public final RenameFolder deleteFolder;

    /**
     * Holds DeleteCrossRefsByPath, which removes all links for one path; deleteCrossRefsByPath
     * uses it.
     */
    public final DeleteCrossRefsByPath deletePdfFromFolder;

    /**
     * Holds DeleteCrossRef, which removes the one link matching a path and a name; deleteCrossRef
     * uses it.
     */
    public final DeleteCrossRef removeFavFromFolder;

    /**
     * Holds DeleteCrossRefsByName, which removes all links for one folder name;
     * deleteFolderCrossRefs uses it.
     */
    public final DeleteCrossRefsByName deletePdfsFromFolderDuplicates;

    /**
     * Holds UpdateCrossRefPath; updateCrossRefPath uses it to repoint links from an old path to a
     * new one.
     */
    public final UpdateCrossRefPath updateFolders;

    /**
     * Holds UpdateCrossRefName; updateCrossRefName uses it to move links from an old folder name
     * to a new one.
     */
    public final UpdateCrossRefName updateFolderCrossRefs;

    /**
     * Holds UpdatePdfsInFolderPath; updatePdfInFolderPath uses it to change the path of a
     * PdfsInFolder row.
     */
    public final UpdatePdfsInFolderPath updateFolderPdfsInFolder;

    public final UpdateFolderPassword updateFolderPassword;

    /**
     * Holds the ClearFolderPassword statement, which sets a folder's password to NULL;
     * clearFolderPassword uses it.
     */
    public final ClearFolderPassword retrieveFolderPassword;

    /**
     * Builds each inserter and statement holder once against the same database. Later calls reuse
     * the object stored in the matching field instead of building the SQL again.
     */
    public StorageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.recentInserter = new RecentInserter(database);
        this.favoriteInserter = new FavoriteInserter(database);
        this.onlineBookInserter = new OnlineBookInserter(database);
        this.folderInserter = new FolderInserter(database);
        this.pdfsInFolderInserter = new PdfsInFolderInserter(database);
        this.crossRefInserter = new CrossRefInserter(database);
        new UpdateOnlineBookAccessTime(database);
        this.changeOnlinePageCount = new UpdateOnlineBookCurrentPage(database);
        new DeleteOnlineBook(database);
        this.updateRecentAccessTime = new UpdateRecentAccessTime(database);
        this.deleteItemInRecents = new DeleteRecent(database);
        this.deleteItemInFavorites = new DeleteFavorite(database);
        this.deleteDuplicateRecent = new UpdateRecentPath(database);
        this.deleteDuplicateFavorites = new UpdateFavoritePath(database);
        this.deleteItemInFolders = new DeleteFolder(database);
        this.deleteFolder = new RenameFolder(database);
        this.deletePdfFromFolder = new DeleteCrossRefsByPath(database);
        this.removeFavFromFolder = new DeleteCrossRef(database);
        this.deletePdfsFromFolderDuplicates = new DeleteCrossRefsByName(database);
        this.updateFolders = new UpdateCrossRefPath(database);
        this.updateFolderCrossRefs = new UpdateCrossRefName(database);
        this.updateFolderPdfsInFolder = new UpdatePdfsInFolderPath(database);
        this.updateFolderPassword = new UpdateFolderPassword(database);
        this.retrieveFolderPassword = new ClearFolderPassword(database);
    }

    /**
     * Removes every FolderPdfCrossRef row whose name equals the argument, whatever PDFs those rows
     * point to; the Folder and PdfsInFolder rows are left alone. A null name is bound as NULL, and
     * since name = NULL is never true in SQL, nothing is deleted.
     */
    @Override
    public final void deleteFolderCrossRefs(final String name) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfDeletePdfsFromFolderDuplicates =
                this.deletePdfsFromFolderDuplicates;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfDeletePdfsFromFolderDuplicates.a();
        int _argIndex = 1;
        if (name == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, name);
        }
        // Arguments are bound before c() is called, and o() is the only step inside try. If o()
        // throws, n() is skipped while j() and c(stmt) in finally still run, so the holder gets
        // its statement back on every path.
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfDeletePdfsFromFolderDuplicates.c(stmt);
        }
    }

    /**
     * Moves a Recents row from oldPath to newPath. Binding follows the SQL rather than reading
     * order: newPath fills the SET placeholder and oldPath the WHERE placeholder, and swapping
     * them would rename the wrong row or none.
     */
    @Override
    public final void updateRecentPath(final String newPath, final String oldPath) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateRecent =
                this.deleteDuplicateRecent;
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteDuplicateRecent.a();
        int _argIndex = 1;
        stmt.m(_argIndex, newPath);
        _argIndex = 2;
        stmt.m(_argIndex, oldPath);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfDeleteDuplicateRecent.c(stmt);
        }
    }

    /**
     * Adds one PdfsInFolder row through pdfsInFolderInserter, whose INSERT OR IGNORE leaves an
     * existing conflicting row untouched. The row is not tied to any folder by this call; a
     * FolderPdfCrossRef row from insertCrossRef with the same path is what makes loadPdfsInFolders
     * return it under a folder.
     */
    @Override
    public final void insertPdfInFolder(final FileItem pdf) {
        this.database.b();
        // The insert sits between c() and j() like the statement-based writers, and n() is reached
        // only if e() returns normally.
        this.database.c();
        try {
            this.pdfsInFolderInserter.e(pdf);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Writes timeInMillis into accessTime of the Recents row for path. getRecents sorts by this
     * column in descending order, so a larger value moves the entry toward the front of that list.
     * The time fills placeholder 1 and the path placeholder 2, matching the SQL.
     */
    @Override
    public final void setRecentAccessTime(final long timeInMillis, final String path) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateRecentAccessTime =
                this.updateRecentAccessTime;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfUpdateRecentAccessTime.a();
        int _argIndex = 1;
        stmt.v(_argIndex, timeInMillis);
        _argIndex = 2;
        stmt.m(_argIndex, path);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateRecentAccessTime.c(stmt);
        }
    }

    /**
     * Stores currentPage for the OnlineBook whose id_num equals id; the match is on the id_num
     * text, not on the integer id column. An id_num with no row changes nothing and raises no
     * error, because an UPDATE that matches zero rows is not a failure in SQL.
     */
    @Override
    public final void setOnlineBookCurrentPage(final int currentPage, final String id) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfChangeOnlinePageCount =
                this.changeOnlinePageCount;
        final SupportSQLiteStatement stmt = __preparedStmtOfChangeOnlinePageCount.a();
        int _argIndex = 1;
        stmt.v(_argIndex, currentPage);
        _argIndex = 2;
        stmt.m(_argIndex, id);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfChangeOnlinePageCount.c(stmt);
        }
    }

    /**
     * Asks SQLite for EXISTS over Folder rows with this name. That always yields one row holding 1
     * or 0, so the answer comes from that value and the false branch of moveToFirst only covers a
     * row that is missing. A null name is bound as NULL, never equals anything, and gives false.
     */
    @Override
    public final boolean folderExists(final String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT EXISTS(SELECT * FROM Folder WHERE name = ?)");
        int _argIndex = 1;
        if (name == null) {
            _statement.M(_argIndex);
        } else {
            _statement.m(_argIndex, name);
        }
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // Closing the cursor and calling d() both sit in finally, so they happen whether the
            // read returns or throws.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Repoints every FolderPdfCrossRef link from oldPath to newPath, across all folders in one
     * statement. The PdfsInFolder row keeps its path until updatePdfInFolderPath runs, so a caller
     * that moves a file needs both calls for the join in loadPdfsInFolders to keep finding the
     * PDF.
     */
    @Override
    public final void updateCrossRefPath(final String newPath, final String oldPath) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateFolders =
                this.updateFolders;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfUpdateFolders.a();
        int _argIndex = 1;
        stmt.m(_argIndex, newPath);
        _argIndex = 2;
        stmt.m(_argIndex, oldPath);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateFolders.c(stmt);
        }
    }

    /**
     * Fills the lists already stored in _map, which is keyed by folder name, with the PDFs linked
     * to each folder through FolderPdfCrossRef. It changes the passed lists in place and returns
     * nothing. getFolderWithPdfs calls it after putting an empty list under each distinct folder
     * name.
     */
    public final void loadPdfsInFolders(final ArrayMap<String, ArrayList<FileItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is no folder to look up, so the method returns before building or
        // running any query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 keys
        if (_map.size() > 999) {
            // For 2500 keys this loop passes on chunks of 999 and 999, and the final step sends
            // the remaining 502. Each recursive call sees at most 999 keys, so it takes the
            // single-query path below instead of splitting again.
            ArrayMap<String, ArrayList<FileItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<FileItem>>(999);
            int _tmpInnerIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk map stores the same list objects as _map, so the rows a recursive call
                // appends land in the caller's lists without any copying back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpInnerIndex++;
                if (_tmpInnerIndex == 999) {
                    loadPdfsInFolders(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<FileItem>>(999);
                    _tmpInnerIndex = 0;
                }
            }
            // Sends the last partial chunk. When the key count is an exact multiple of 999, the
            // counter is 0 here and nothing is sent twice.
            if (_tmpInnerIndex > 0) {
                loadPdfsInFolders(_tmpInnerMap);
            }
            return;
        }
        // Selects the eight PdfsInFolder columns plus the link's folder name as column 8, joining
        // each link row to its PDF by path. A PDF linked to two requested folders comes back
        // twice, once for each folder, and so ends up in both lists as separate FileItem objects.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `PdfsInFolder`.`path` AS `path`,`PdfsInFolder`.`uri` AS `uri`,`PdfsInFolder`.`formattedDate` AS `formattedDate`,`PdfsInFolder`.`formattedSize` AS `formattedSize`,`PdfsInFolder`.`lastModified` AS `lastModified`,`PdfsInFolder`.`size` AS `size`,`PdfsInFolder`.`isFav` AS `isFav`,`PdfsInFolder`.`isSelected` AS `isSelected`,_junction.`name` FROM `FolderPdfCrossRef` AS _junction INNER JOIN `PdfsInFolder` ON (_junction.`path` = `PdfsInFolder`.`path`) WHERE _junction.`name` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one placeholder for each key, separated by commas: for three keys the clause ends
        // in IN (?,?,?).
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        int _argIndex = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.c(_argIndex, _sql);
        // Binding starts at 1 because SQLite placeholders count from 1. A null key is bound as
        // NULL, which IN never matches, so a null folder name gets no rows.
        int _argIndex_1 = 1;
        final Iterator<String> iterator = __mapKeySet.iterator();
        while (iterator.hasNext()) {
            final String _item = iterator.next();
            if (_item == null) {
                _stmt.M(_argIndex_1);
            } else {
                _stmt.m(_argIndex_1, _item);
            }
            _argIndex_1++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false);
        try {
            // Column positions are fixed by the SELECT order instead of being looked up by name: 0
            // to 7 are the PdfsInFolder columns as listed, and 8 is the folder name from the link
            // table. Any change to the column list in the SQL must change these numbers with it.
            final int _cursorIndexOfName = 8;
            final int _cursorIndexOfPath = 0;
            final int _cursorIndexOfUri = 1;
            final int _cursorIndexOfFormattedDate = 2;
            final int cursorIndexOfFormattedSize = 3;
            final int cursorIndexOfLastModified = 4;
            final int _cursorIndexOfSize = 5;
            final int _cursorIndexOfIsFav = 6;
            final int _cursorIndexOfSelected = 7;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfName);
                // Each row goes to the list of its folder name; a row whose name has no list in
                // _map is skipped.
                final ArrayList<FileItem> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final String _tmpPath;
                    if (_cursor.isNull(_cursorIndexOfPath)) {
                        _tmpPath = null;
                    } else {
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                    }
                    final String _tmpUri;
                    if (_cursor.isNull(_cursorIndexOfUri)) {
                        _tmpUri = null;
                    } else {
                        _tmpUri = _cursor.getString(_cursorIndexOfUri);
                    }
                    final String _tmpFormattedDate;
                    if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
                        _tmpFormattedDate = null;
                    } else {
                        _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
                    }
                    final String _tmpFormattedSize;
                    if (_cursor.isNull(cursorIndexOfFormattedSize)) {
                        _tmpFormattedSize = null;
                    } else {
                        _tmpFormattedSize = _cursor.getString(cursorIndexOfFormattedSize);
                    }
                    final long _tmpLastModified;
                    _tmpLastModified = _cursor.getLong(cursorIndexOfLastModified);
                    final long _tmpSize;
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    final boolean _tmpIsFav;
                    final int __tmpIsFav;
                    __tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
                    // Both flags are stored as integers, and any non-zero value reads back as
                    // true.
                    _tmpIsFav = __tmpIsFav != 0;
                    final boolean _tmpIsSelected;
                    final int __tmpIsSelected;
                    __tmpIsSelected = _cursor.getInt(_cursorIndexOfSelected);
                    _tmpIsSelected = __tmpIsSelected != 0;
                    _tmpRelation.add(new FileItem(_tmpPath, _tmpUri, _tmpFormattedDate, _tmpFormattedSize, _tmpLastModified, _tmpSize, _tmpIsFav, _tmpIsSelected));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Changes the name of the Folder row from oldName to newName using the RenameFolder statement.
     * FolderPdfCrossRef rows keep the old name until updateCrossRefName runs with the same pair;
     * until then loadPdfsInFolders finds no PDFs for the renamed folder, because it matches links
     * by name.
     */
    @Override
    public final void renameFolder(final String newName, final String oldName) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateCrossRefs =
                this.deleteFolder;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfUpdateCrossRefs.a();
        int _argIndex = 1;
        if (newName == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, newName);
        }
        // The new name fills the SET placeholder and the old name the WHERE placeholder, the same
        // order as the parameters.
        _argIndex = 2;
        if (oldName == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, oldName);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateCrossRefs.c(stmt);
        }
    }

    /**
     * Links a PDF to a folder by inserting one (path, name) row into FolderPdfCrossRef. Because
     * the insert is INSERT OR IGNORE, a link that conflicts with an existing row is dropped
     * without an error.
     */
    @Override
    public final void insertCrossRef(final relations.FileItem value) {
        this.database.b();
        this.database.c();
        try {
            this.crossRefInserter.e(value);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Looks up one OnlineBook by its id_num text, not by the integer id. Column positions are
     * found by name, so the column order of SELECT * does not matter, and a missing column makes
     * the lookup throw. Only the first matching row is read; with no match the result is null.
     */
    @Override
    public final OnlineBook getOnlineBook(final String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM OnlineBook WHERE id_num = ?");
        int _argIndex = 1;
        _statement.m(_argIndex, id);
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdNum =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "id_num");
            final int _cursorIndexOfType =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIssueDate =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
            final int _cursorIndexOfTitle =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLanguage =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfAuthor =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfSubject =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfLoc =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "loc");
            final int _cursorIndexOfShelves =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "shelves");
            final int _cursorIndexOfTotalPages =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfCurrentPage =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            final int _cursorIndexOfAccessTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
            final OnlineBook _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // id is nullable and kept as an Integer, while totalPages, currentPage and
                // accessTime are read straight into int and long.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpId_num;
                if (_cursor.isNull(_cursorIndexOfIdNum)) {
                    _tmpId_num = null;
                } else {
                    _tmpId_num = _cursor.getString(_cursorIndexOfIdNum);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpIssueDate;
                if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                    _tmpIssueDate = null;
                } else {
                    _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpLoc;
                if (_cursor.isNull(_cursorIndexOfLoc)) {
                    _tmpLoc = null;
                } else {
                    _tmpLoc = _cursor.getString(_cursorIndexOfLoc);
                }
                final String _tmpShelves;
                if (_cursor.isNull(_cursorIndexOfShelves)) {
                    _tmpShelves = null;
                } else {
                    _tmpShelves = _cursor.getString(_cursorIndexOfShelves);
                }
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                // The arguments follow the same order as the OnlineBookInserter column list, with
                // id first and accessTime last.
                _result = new OnlineBook(_tmpId, _tmpId_num, _tmpType, _tmpIssueDate, _tmpTitle, _tmpLanguage, _tmpAuthor, _tmpSubject, _tmpLoc, _tmpShelves, _tmpTotalPages, _tmpCurrentPage, _tmpAccessTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Moves a Favorites row from oldPath to newPath and replaces its uri in the same UPDATE. The
     * parameters arrive as (newPath, oldPath, newUri) but are bound in SQL order: newPath to 1,
     * newUri to 2 and oldPath to 3. That mapping keeps the uri out of the WHERE clause.
     */
    @Override
    public final void updateFavoritePath(final String newPath, final String oldPath,
                                         final String newUri) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateFavoritePath =
                this.deleteDuplicateFavorites;
        final SupportSQLiteStatement stmt = __preparedStmtOfUpdateFavoritePath.a();
        int _argIndex = 1;
        stmt.m(_argIndex, newPath);
        _argIndex = 2;
        stmt.m(_argIndex, newUri);
        _argIndex = 3;
        stmt.m(_argIndex, oldPath);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateFavoritePath.c(stmt);
        }
    }

    /**
     * Adds a Recents row built from a FavoriteEntry holding a path and an accessTime. If the
     * insert conflicts with an existing row, that row keeps its old accessTime;
     * setRecentAccessTime is the call that changes the time of a stored path.
     */
    @Override
    public final void insertRecent(final FavoriteEntry value) {
        this.database.b();
        this.database.c();
        try {
            this.recentInserter.e(value);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Writes newPass into the password column of the Folder called name. The arguments arrive as
     * (name, newPass), but the SQL sets password before it matches name, so newPass is bound to 1
     * and name to 2. A null newPass is bound as NULL, which has the same effect as
     * clearFolderPassword.
     */
    @Override
    public final void setFolderPassword(final String name, final String newPass) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateFolderPassword =
                this.updateFolderPassword;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfUpdateFolderPassword.a();
        int _argIndex = 1;
        if (newPass == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, newPass);
        }
        _argIndex = 2;
        if (name == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, name);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateFolderPassword.c(stmt);
        }
    }

    /**
     * Stores one OnlineBook through onlineBookInserter. If the insert conflicts with an existing
     * row, that row keeps its saved currentPage and accessTime; setOnlineBookCurrentPage changes
     * the page of a stored book.
     */
    @Override
    public final void insertOnlineBook(final OnlineBook value) {
        this.database.b();
        this.database.c();
        try {
            this.onlineBookInserter.e(value);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Deletes only the Folder row with this name. Its FolderPdfCrossRef links stay in place until
     * deleteFolderCrossRefs runs for the same name, and neither call touches the PdfsInFolder
     * rows.
     */
    @Override
    public final void deleteFolderByName(final String name) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfDeleteFolder =
                this.deleteItemInFolders;
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteFolder.a();
        int _argIndex = 1;
        if (name == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, name);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfDeleteFolder.c(stmt);
        }
    }

    /**
     * Returns every OnlineBook with the largest accessTime first. The list is sized from the
     * cursor's row count, and an empty table yields an empty list, never null.
     */
    @Override
    public final ArrayList getOnlineBooks() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "SELECT * from OnlineBook order by accessTime DESC");
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdNum =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "id_num");
            final int _cursorIndexOfType =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIssueDate =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
            final int _cursorIndexOfTitle =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLanguage =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfAuthor =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfSubject =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfLoc =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "loc");
            final int _cursorIndexOfShelves =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "shelves");
            final int _cursorIndexOfTotalPages =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfCurrentPage =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            final int _cursorIndexOfAccessTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
            final ArrayList<OnlineBook> _result = new ArrayList<OnlineBook>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OnlineBook _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpId_num;
                if (_cursor.isNull(_cursorIndexOfIdNum)) {
                    _tmpId_num = null;
                } else {
                    _tmpId_num = _cursor.getString(_cursorIndexOfIdNum);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpIssueDate;
                if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                    _tmpIssueDate = null;
                } else {
                    _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpSubject;
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null;
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                }
                final String _tmpLoc;
                if (_cursor.isNull(_cursorIndexOfLoc)) {
                    _tmpLoc = null;
                } else {
                    _tmpLoc = _cursor.getString(_cursorIndexOfLoc);
                }
                final String _tmpShelves;
                if (_cursor.isNull(_cursorIndexOfShelves)) {
                    _tmpShelves = null;
                } else {
                    _tmpShelves = _cursor.getString(_cursorIndexOfShelves);
                }
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                _item = new OnlineBook(_tmpId, _tmpId_num, _tmpType, _tmpIssueDate, _tmpTitle, _tmpLanguage, _tmpAuthor, _tmpSubject, _tmpLoc, _tmpShelves, _tmpTotalPages, _tmpCurrentPage, _tmpAccessTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns every Recents row as a FavoriteEntry with the newest accessTime first. The
     * FavoriteEntry constructor takes accessTime before path, which is the reverse of the column
     * order.
     */
    @Override
    public final ArrayList getRecents() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "SELECT * from Recents order by accessTime DESC");
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfPath =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfAccessTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
            final ArrayList<FavoriteEntry> _result = new ArrayList<FavoriteEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteEntry _item;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                _item = new FavoriteEntry(_tmpAccessTime, _tmpPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Deletes the Recents row for path. A null path is bound as NULL and matches no row.
     */
    @Override
    public final void deleteRecent(final String path) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfDeleteItemInRecents =
                this.deleteItemInRecents;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfDeleteItemInRecents.a();
        int _argIndex = 1;
        if (path == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, path);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfDeleteItemInRecents.c(stmt);
        }
    }

    /**
     * Adds one Folder row through folderInserter. A name that conflicts with an existing row
     * leaves that row and its password unchanged.
     */
    @Override
    public final void insertFolder(final FileEntry item) {
        this.database.b();
        this.database.c();
        try {
            this.folderInserter.e(item);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Reads the Recents row for path and uses only the first match; when there is no match it
     * returns null.
     */
    @Override
    public final FavoriteEntry getRecent(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM Recents WHERE path = ?");
        int _argIndex = 1;
        _statement.m(_argIndex, path);
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfPath =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfAccessTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
            final FavoriteEntry _result;
            if (_cursor.moveToFirst()) {
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                _result = new FavoriteEntry(_tmpAccessTime, _tmpPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Removes a PDF from every folder at once by deleting all FolderPdfCrossRef rows with this
     * path; deleteCrossRef removes a single folder link instead. After a successful call,
     * isInAnyFolder(path) returns false.
     */
    @Override
    public final void deleteCrossRefsByPath(final String path) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfDeletePdfFromFolder =
                this.deletePdfFromFolder;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfDeletePdfFromFolder.a();
        int _argIndex = 1;
        if (path == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, path);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfDeletePdfFromFolder.c(stmt);
        }
    }

    /**
     * Rewrites the path only in PdfsInFolder. loadPdfsInFolders joins on path, so the links must
     * move to the same newPath through updateCrossRefPath, or the PDF drops out of its folders.
     */
    @Override
    public final void updatePdfInFolderPath(final String newPath, final String oldPath) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateFolderPdfsInFolder =
                this.updateFolderPdfsInFolder;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfUpdateFolderPdfsInFolder.a();
        int _argIndex = 1;
        stmt.m(_argIndex, newPath);
        _argIndex = 2;
        stmt.m(_argIndex, oldPath);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateFolderPdfsInFolder.c(stmt);
        }
    }

    /**
     * Reports whether any FolderPdfCrossRef link uses this path, reading the single 0 or 1 row
     * that EXISTS yields. A null path never matches and gives false.
     */
    @Override
    public final boolean isInAnyFolder(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT EXISTS(SELECT * FROM FolderPdfCrossRef WHERE path = ?)");
        int _argIndex = 1;
        if (path == null) {
            _statement.M(_argIndex);
        } else {
            _statement.m(_argIndex, path);
        }
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns every Favorites row. The SQL has no ORDER BY, so the list follows whatever order
     * SQLite returns.
     */
    @Override
    public final ArrayList getFavorites() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "SELECT * from Favorites");
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfPath =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUri =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfFormattedDate =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
            final int _cursorIndexOfFormattedSize =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "formattedSize");
            final int _cursorIndexOfLastModified =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfSize =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final ArrayList<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Favorite _item;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpUri;
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                final String _tmpFormattedDate;
                if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
                    _tmpFormattedDate = null;
                } else {
                    _tmpFormattedDate = _cursor.getString(_cursorIndexOfFormattedDate);
                }
                final String _tmpFormattedSize;
                if (_cursor.isNull(_cursorIndexOfFormattedSize)) {
                    _tmpFormattedSize = null;
                } else {
                    _tmpFormattedSize = _cursor.getString(_cursorIndexOfFormattedSize);
                }
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item = new Favorite(_tmpPath, _tmpUri, _tmpFormattedDate, _tmpFormattedSize, _tmpLastModified, _tmpSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Builds FolderWithPdfs values for the Folder rows named name, each paired with the PDFs
     * linked to it. It makes two passes over one cursor: the first gathers distinct names into a
     * map of empty lists, loadPdfsInFolders then fills those lists with one joined query, and the
     * second pass builds each result. Everything runs between c() and j(), and n() is reached only
     * after both passes finish without throwing.
     */
    @Override
    public final ArrayList getFolderWithPdfs(final String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT * FROM Folder WHERE name = ?");
        int _argIndex = 1;
        if (name == null) {
            _statement.M(_argIndex);
        } else {
            _statement.m(_argIndex, name);
        }
        this.database.b();
        this.database.c();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, true);
            try {
                final int _cursorIndexOfName =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDateCreated =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
                final int _cursorIndexOfLastOpened =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
                final int _cursorIndexOfPassword =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                final int _cursorIndexOfIsSelected =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                final ArrayMap<String, ArrayList<FileItem>> _collectionPdfsInFolder = new ArrayMap<String, ArrayList<FileItem>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfName);
                    // A name seen more than once gets only one list, so duplicate Folder rows
                    // share the same PDF list.
                    if (_collectionPdfsInFolder.getOrDefault(_tmpKey, null) == null) {
                        _collectionPdfsInFolder.put(_tmpKey, new ArrayList<FileItem>());
                    }
                }
                // Rewinds to before the first row so that moveToNext in the second pass starts
                // again at row 0. Without it the second loop would find the cursor used up and
                // return an empty list.
                _cursor.moveToPosition(-1);
                loadPdfsInFolders(_collectionPdfsInFolder);
                final ArrayList<FolderWithPdfs> _result = new ArrayList<FolderWithPdfs>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final FolderWithPdfs _item;
                    final FileEntry _tmpFolder;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDateCreated;
                    if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                        _tmpDateCreated = null;
                    } else {
                        _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                    }
                    final String _tmpLastOpened;
                    if (_cursor.isNull(_cursorIndexOfLastOpened)) {
                        _tmpLastOpened = null;
                    } else {
                        _tmpLastOpened = _cursor.getString(_cursorIndexOfLastOpened);
                    }
                    final String _tmpPassword;
                    if (_cursor.isNull(_cursorIndexOfPassword)) {
                        _tmpPassword = null;
                    } else {
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                    }
                    final boolean _tmpIsSelected;
                    final int __tmpIsSelected;
                    __tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
                    _tmpIsSelected = __tmpIsSelected != 0;
                    _tmpFolder = new FileEntry(_tmpName, _tmpDateCreated, _tmpLastOpened, _tmpPassword, _tmpIsSelected);
                    final ArrayList<FileItem> _tmpPdfsInFolderCollection;
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfName);
                    _tmpPdfsInFolderCollection = _collectionPdfsInFolder.getOrDefault(_tmpKey_1, null);
                    // A folder with no links still has the empty list from the first pass, so
                    // every FolderWithPdfs holds a list and never null.
                    if (_tmpPdfsInFolderCollection == null) {
                        _item = new FolderWithPdfs(_tmpFolder, new ArrayList<FileItem>());
                    } else {
                        _item = new FolderWithPdfs(_tmpFolder, _tmpPdfsInFolderCollection);
                    }
                    _result.add(_item);
                }
                this.database.n();
                return _result;
            } finally {
                _cursor.close();
                _statement.d();
            }
        } finally {
            this.database.j();
        }
    }

    /**
     * Reports whether a Favorites row exists for path, reading the single 0 or 1 row from EXISTS.
     * A null path is bound as NULL and gives false.
     */
    @Override
    public final boolean isFavorite(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT EXISTS(SELECT * FROM Favorites WHERE path = ?)");
        int _argIndex = 1;
        if (path == null) {
            _statement.M(_argIndex);
        } else {
            _statement.m(_argIndex, path);
        }
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Moves every link from folder oldName to newName, with the new name bound first and the old
     * name second. Calling it with the same pair as renameFolder lets the renamed folder keep its
     * PDFs.
     */
    @Override
    public final void updateCrossRefName(final String newName, final String oldName) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfUpdateCrossRefName =
                this.updateFolderCrossRefs;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfUpdateCrossRefName.a();
        int _argIndex = 1;
        if (newName == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, newName);
        }
        _argIndex = 2;
        if (oldName == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, oldName);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfUpdateCrossRefName.c(stmt);
        }
    }

    /**
     * Adds one Favorites row through favoriteInserter. A conflicting row is left as it was, so a
     * path's new uri needs updateFavoritePath.
     */
    @Override
    public final void insertFavorite(final Favorite favorite) {
        this.database.b();
        this.database.c();
        try {
            this.favoriteInserter.e(favorite);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Reports whether a Recents row exists for path, using the same EXISTS pattern as isFavorite;
     * a null path gives false.
     */
    @Override
    public final boolean isRecent(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, "SELECT EXISTS(SELECT * FROM Recents WHERE path = ?)");
        int _argIndex = 1;
        if (path == null) {
            _statement.M(_argIndex);
        } else {
            _statement.m(_argIndex, path);
        }
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Deletes the Favorites row for path. PdfsInFolder rows carry their own isFav flag, and this
     * call does not change them.
     */
    @Override
    public final void deleteFavorite(final String path) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfDeleteItemInFavorites =
                this.deleteItemInFavorites;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfDeleteItemInFavorites.a();
        int _argIndex = 1;
        if (path == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, path);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfDeleteItemInFavorites.c(stmt);
        }
    }

    /**
     * Removes only the link between path and the folder called name, so other folders that hold
     * the same PDF keep their links. The path fills placeholder 1 and the name placeholder 2,
     * matching the WHERE clause.
     */
    @Override
    public final void deleteCrossRef(final String path, final String name) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfRemoveFavFromFolder =
                this.removeFavFromFolder;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfRemoveFavFromFolder.a();
        int _argIndex = 1;
        if (path == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, path);
        }
        _argIndex = 2;
        stmt.m(_argIndex, name);
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfRemoveFavFromFolder.c(stmt);
        }
    }

    /**
     * Returns every Folder row without its PDFs; getFolderWithPdfs is the method that joins them.
     * The password comes back as stored, and is null when unset or cleared.
     */
    @Override
    public final ArrayList getFolders() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, "SELECT * from Folder");
        this.database.b();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDateCreated =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfLastOpened =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
            final int _cursorIndexOfPassword =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfIsSelected =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final ArrayList<FileEntry> _result = new ArrayList<FileEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FileEntry _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDateCreated;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDateCreated = null;
                } else {
                    _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                }
                final String _tmpLastOpened;
                if (_cursor.isNull(_cursorIndexOfLastOpened)) {
                    _tmpLastOpened = null;
                } else {
                    _tmpLastOpened = _cursor.getString(_cursorIndexOfLastOpened);
                }
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                final boolean _tmpIsSelected;
                final int __tmpIsSelected;
                __tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = __tmpIsSelected != 0;
                _item = new FileEntry(_tmpName, _tmpDateCreated, _tmpLastOpened, _tmpPassword, _tmpIsSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Sets password to NULL for the named folder through the ClearFolderPassword statement. After
     * a successful call, getFolders reports null for that folder's password.
     */
    @Override
    public final void clearFolderPassword(final String name) {
        this.database.b();
        final SharedSQLiteStatement __preparedStmtOfRetrieveFolderPassword =
                this.retrieveFolderPassword;
        final SupportSQLiteStatement stmt =
                __preparedStmtOfRetrieveFolderPassword.a();
        int _argIndex = 1;
        if (name == null) {
            stmt.M(_argIndex);
        } else {
            stmt.m(_argIndex, name);
        }
        this.database.c();
        try {
            stmt.o();
            this.database.n();
        } finally {
            this.database.j();
            __preparedStmtOfRetrieveFolderPassword.c(stmt);
        }
    }
}
