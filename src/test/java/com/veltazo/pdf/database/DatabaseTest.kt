/*
 * Checks the stored-data layer against Robolectric's Android SQLite. Each test fetches the DAO
 * from Database.instanceProvider, writes rows through it and reads them back through its query
 * methods. The update calls take the new value first and the old key second. The last test builds
 * a version-one schema file by hand under the database's file name, so opening it must carry the
 * existing rows forward and add the online-book storage.
 */
package com.veltazo.pdf.database

import android.database.sqlite.SQLiteDatabase
import app.storage.Favorite
import app.storage.FavoriteEntry
import app.storage.FileEntry
import app.storage.FileItem
import com.veltazo.pdf.models.OnlineBook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test and clears the static INSTANCE field, so no database object is carried
     * through it from one test into the next.
     */
    @After
    fun forget() {
        Database.INSTANCE = null
    }

    @Test
    fun recentsAndFavoritesRoundTrip() {
        val dao = Database.instanceProvider.getInstance(context).onlineBookDao()
        dao.insertRecent(FavoriteEntry(1, "/a.pdf"))
        dao.insertRecent(FavoriteEntry(2, "/b.pdf"))
        // The two rows were inserted with 1 and 2, and /a.pdf is raised to 3 here, so it now
        // outranks /b.pdf's 2. The expected list puts /a.pdf first, which pins getRecents to
        // newest access first. With 1 against 2, the same rule would list /b.pdf first.
        dao.setRecentAccessTime(3, "/a.pdf")
        assertEquals(listOf("/a.pdf", "/b.pdf"), dao.getRecents().map { it.path })
        // The arguments are the new path, then the old path; afterwards the entry is found under
        // /c.pdf.
        dao.updateRecentPath("/c.pdf", "/a.pdf")
        assertTrue(dao.isRecent("/c.pdf"))
        dao.deleteRecent("/c.pdf")
        assertFalse(dao.isRecent("/c.pdf"))

        val favorite = Favorite("/a.pdf", "content://a", "today", "1 Kb", 5, 1024)
        dao.insertFavorite(favorite)
        assertEquals(listOf(favorite), dao.getFavorites())
        // The arguments are the new path, the old path, then the new content URI, so the favourite
        // moves to /b.pdf and its uri changes in the same call.
        dao.updateFavoritePath("/b.pdf", "/a.pdf", "content://b")
        assertEquals("content://b", dao.getFavorites()[0].uri)
        dao.deleteFavorite("/b.pdf")
        assertFalse(dao.isFavorite("/b.pdf"))
    }

    @Test
    fun foldersHoldTheirDocumentsThroughRenameAndLock() {
        val dao = Database.instanceProvider.getInstance(context).onlineBookDao()
        dao.insertFolder(FileEntry("Work", "today"))
        dao.insertPdfInFolder(FileItem("/a.pdf", "content://a", "today", "1 Kb", 5, 1024, false, false))
        dao.insertCrossRef(relations.FileItem("/a.pdf", "Work"))
        // Renaming the folder row and repointing its cross-reference rows are two separate calls.
        // Both come before the lookup under Office, which then still finds /a.pdf.
        dao.renameFolder("Office", "Work")
        dao.updateCrossRefName("Office", "Work")
        dao.setFolderPassword("Office", "1234")
        val folder = dao.getFolderWithPdfs("Office").single()
        assertEquals("1234", folder.folder.password)
        assertEquals(listOf("/a.pdf"), folder.files.map { it.path })
        assertTrue(dao.isInAnyFolder("/a.pdf"))
        // Clearing leaves the password column null rather than empty, as the assertion below
        // requires.
        dao.clearFolderPassword("Office")
        assertNull(dao.getFolders().single().password)
        // Removing the link alone keeps the folder: it is still found under Office, just with no
        // files.
        dao.deleteCrossRef("/a.pdf", "Office")
        assertTrue(dao.getFolderWithPdfs("Office").single().files.isEmpty())
        dao.deleteFolderByName("Office")
        assertFalse(dao.folderExists("Office"))
    }

    @Test
    fun aVersionOneDatabaseIsMigratedAndGetsOnlineBooks() {
        // Uses the file name the app's database is opened under, so getInstance below opens this
        // hand-made file rather than creating its own.
        val file = context.getDatabasePath("pdf_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `Recents` (`path` TEXT NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`path`))")
            db.execSQL("CREATE TABLE `Favorites` (`path` TEXT NOT NULL, `uri` TEXT NOT NULL, `formattedDate` TEXT NOT NULL, `formattedSize` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`path`))")
            db.execSQL("CREATE TABLE `Folder` (`name` TEXT NOT NULL, `dateCreated` TEXT NOT NULL, `lastOpened` TEXT NOT NULL, `password` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`name`))")
            db.execSQL("CREATE TABLE `PdfsInFolder` (`path` TEXT NOT NULL, `uri` TEXT NOT NULL, `formattedDate` TEXT NOT NULL, `formattedSize` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`path`))")
            db.execSQL("CREATE TABLE `FolderPdfCrossRef` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`name`, `path`))")
            db.execSQL("INSERT INTO Recents VALUES ('/kept.pdf', 7)")
            // Stamps the schema version as 1, marking this file as the old layout that opening
            // through Database has to upgrade. The Recents row written above must survive that
            // upgrade.
            db.version = 1
        }
        val dao = Database.instanceProvider.getInstance(context).onlineBookDao()
        assertTrue(dao.isRecent("/kept.pdf"))
        // These calls succeed on the upgraded file, so the upgrade must have added online-book
        // storage. setOnlineBookCurrentPage takes the page first and the book id second.
        dao.insertOnlineBook(OnlineBook(id_num = "1342", title = "Pride and Prejudice", author = "Austen, Jane"))
        dao.setOnlineBookCurrentPage(12, "1342")
        assertEquals(12, dao.getOnlineBook("1342").currentPage)
        assertEquals(listOf("1342"), dao.getOnlineBooks().map { it.id_num })
    }
}
