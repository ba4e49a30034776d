/*
 * Declares every database operation the app uses. Recents, favourites and folder documents are
 * keyed by path, folders by name and online books by id, and cross references link a document path
 * to a folder name. Each rename method takes the new value before the old one, and path renames
 * have separate methods for recents, favourites, folder documents and cross references.
 */
package app.storage;

import com.veltazo.pdf.models.OnlineBook;

import java.util.List;

import relations.FolderWithPdfs;

/**
 * The database's one DAO: recents, favorites, folders, the documents moved into folders, their
 * cross references, and the online books.
 */
public interface FavoritesDao {
    void insertRecent(FavoriteEntry value);

    List<FavoriteEntry> getRecents();

    FavoriteEntry getRecent(String path);

    boolean isRecent(String path);

    void setRecentAccessTime(long timeInMillis, String path);

    void updateRecentPath(String newPath, String oldPath);

    void deleteRecent(String path);

    void insertFavorite(Favorite favorite);

    List<Favorite> getFavorites();

    boolean isFavorite(String path);

    void updateFavoritePath(String newPath, String oldPath, String newUri);

    void deleteFavorite(String path);

    void insertFolder(FileEntry item);

    List<FileEntry> getFolders();

    List<FolderWithPdfs> getFolderWithPdfs(String name);

    boolean folderExists(String name);

    void renameFolder(String newName, String oldName);

    void setFolderPassword(String name, String newPass);

    void clearFolderPassword(String name);

    void deleteFolderByName(String name);

    void insertPdfInFolder(FileItem pdf);

    void updatePdfInFolderPath(String newPath, String oldPath);

    /**
     * Takes relations.FileItem, not the app.storage.FileItem that insertPdfInFolder stores.
     */
    void insertCrossRef(relations.FileItem value);

    boolean isInAnyFolder(String path);

    void updateCrossRefPath(String newPath, String oldPath);

    void updateCrossRefName(String newName, String oldName);

    /**
     * Takes the document path first and the folder name second.
     */
    void deleteCrossRef(String path, String name);

    void deleteCrossRefsByPath(String path);

    void deleteFolderCrossRefs(String name);

    void insertOnlineBook(OnlineBook value);

    List<OnlineBook> getOnlineBooks();

    OnlineBook getOnlineBook(String id);

    void setOnlineBookCurrentPage(int currentPage, String id);
}
