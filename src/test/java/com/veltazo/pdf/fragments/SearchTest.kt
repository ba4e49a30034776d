/*
 * Tests search on the Files tab. Three documents are installed and any folders are stored, the
 * splash loads them, and `start` opens search and types a query. Results are driven through each
 * row's popup menu, the rename and password dialogs, and the move-to-folder sheet. Outcomes are
 * checked in the result list, on disk, in the repository lists and in the DAO. Every helper reads
 * the `main` activity that `start` sets. Results list newest first, so for "rep" row 0 is
 * report.docx and row 1 is report.pdf.
 */
package com.veltazo.pdf.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.Repository
import app.storage.FileEntry
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.veltazo.pdf.activities.SplashActivity
import com.veltazo.pdf.database.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = Database.instanceProvider.getInstance(app).onlineBookDao()
    private lateinit var main: MainActivity

    @Before
    fun freshProcess() = DeviceFiles.newProcess()

    /**
     * report.pdf, report.docx and notes.txt on the device (newest last, listed newest first); the
     * splash loads them and the folders; the user opens search from the Files tab and types [query].
     */
    private fun start(query: String, results: Int, vararg folders: FileEntry): List<File> {
        // Tests destructure this as (report.pdf, report.docx, notes.txt).
        val files = DeviceFiles.install("report.pdf", "report.docx", "notes.txt")
        folders.forEach { dao.insertFolder(it) }
        Robolectric.buildActivity(SplashActivity::class.java).create()
        // The wait includes the folder count, so stored folders are loaded before search can offer
        // them.
        DeviceFiles.waitFor { Repository.classifyDone.value == true && Repository.folders.size == folders.size }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(R.id.filesFragment2)
        // Search is opened from the Files tab, and back returns there.
        tap(R.id.searchButton)
        type(query, results)
        return files
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(id: Int) { main.findViewById<View>(id).performClick(); idle() }
    /**
     * Defaults to the results; the move sheet's list is passed in instead. Rows are read two
     * levels down, and an empty list gives none.
     */
    private fun rows(list: RecyclerView = main.findViewById(R.id.search_rv)) =
        if (list.childCount == 0) emptyList() else ((list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).let { c -> (0 until c.childCount).map(c::getChildAt) }
    private fun names() = rows().map { it.findViewById<TextView>(R.id.holder_name).text.toString() }
    private fun type(text: String, results: Int) {
        main.findViewById<EditText>(R.id.et_search).setText(text)
        // Waits on the result count, so a call fails to finish if the count passed never appears.
        DeviceFiles.waitFor { rows().size == results }
        idle()
    }
    private fun screen() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The row's more button, then an item of its menu. */
    private fun menu(row: Int, item: Int) {
        val last = ShadowPopupMenu.getLatestPopupMenu()
        // Remembers the latest popup, then waits for a new one so a stale menu is not used.
        rows()[row].findViewById<View>(R.id.holder_more).performClick()
        DeviceFiles.waitFor { ShadowPopupMenu.getLatestPopupMenu() !== last }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)); idle()
    }
    /**
     * Returns the dialog so tests can read a field error and dismiss it.
     */
    private fun rename(row: Int, name: String): Dialog {
        menu(row, R.id.menu_rename)
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.editTextFileName).setText(name)
        d.findViewById<View>(R.id.okClick).performClick(); idle()
        return d
    }
    /** Move to folder: the sheet lists the folders; tap one. */
    private fun moveTo(row: Int, folder: Int) {
        menu(row, R.id.menu_move)
        // The folder index is the row's position in the sheet, in listed order.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_rv))[folder].performClick(); idle()
    }
    private fun password(text: String): Dialog {
        // Works on the password dialog that is latest at the time of the call.
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.et_password).setText(text)
        d.findViewById<View>(R.id.okClick_password).performClick(); idle()
        return d
    }
    /**
     * `single()` throws unless exactly one folder has that name.
     */
    private fun folderPaths(name: String) = dao.getFolderWithPdfs(name).single().files.map { it.path }

    @Test
    fun typingFiltersDocumentsByNameIgnoringCaseAndBackReturnsToFiles() {
        start("Rep", 2)
        // Both report files match "Rep" whatever the case; notes.txt does not.
        assertEquals(listOf("report", "report"), names())
        assertFalse(main.findViewById<View>(R.id.placeholder).isShown)
        type("zzz", 0)
        assertTrue(main.findViewById<View>(R.id.placeholder).isShown)
        tap(R.id.search_back)
        assertTrue(screen() is FilesFragment)
        // Back shows the Files screen with its tabs again.
        assertTrue(main.findViewById<View>(R.id.foldersFragment2).isShown)
    }

    @Test
    fun renameFromTheMenuRenamesTheFileAndTheResult() {
        // Row 0 is report.docx, the newer of the two matches.
        val (_, docx) = start("rep", 2)
        rename(0, "summary")
        DeviceFiles.waitFor { names() == listOf("summary", "report") }
        // The new name keeps the .docx extension, and the file is renamed on disk.
        val renamed = File(docx.parent, "summary.docx")
        assertTrue(renamed.exists())
        assertFalse(docx.exists())
        assertTrue(Repository.allDocs.any { it.file == renamed })
        // The Word list now holds only the renamed file.
        assertEquals(listOf(renamed), Repository.wordDocs.map { it.file })
    }

    @Test
    fun moveToFolderStoresTheDocumentInIt() {
        val (_, docx) = start("rep", 2, FileEntry("Work", "1 Jan"))
        // Moves report.docx into Work, the only folder in the sheet.
        moveTo(0, 0)
        DeviceFiles.waitFor { toast() == main.getString(R.string.moved_to) + " Work" }
        assertEquals(listOf(docx.path), folderPaths("Work"))
    }

    @Test
    fun menuOpensFavouritesSharesAndShowsInfo() {
        val (pdf, docx) = start("rep", 2)
        // report.docx opens in `OtherDocsActivity`.
        menu(0, R.id.menu_open)
        assertEquals(OtherDocsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Row 1, report.pdf, opens the PDF viewer with its path.
        menu(1, R.id.menu_open)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(PdfViewerActivity::class.java.name, it.component!!.className)
            assertEquals(pdf.path, it.getStringExtra("path"))
        }
        menu(0, R.id.menu_add_fav)
        DeviceFiles.waitFor { toast() == main.getString(R.string.added_to_favorites) }
        assertTrue(dao.isFavorite(docx.path))
        menu(0, R.id.menu_share)
        assertEquals("android.intent.action.CHOOSER", shadowOf(main).nextStartedActivity.action)
        menu(0, R.id.menu_info)
        assertTrue(screen() is DetailsFragment)
    }

    @Test
    fun deleteAsksThenRemovesTheFileFromEveryList() {
        val (_, docx) = start("rep", 2, FileEntry("Work", "1 Jan"))
        moveTo(0, 0)
        // The link must exist before the delete, so the delete can be seen to drop it.
        DeviceFiles.waitFor { dao.isInAnyFolder(docx.path) }
        menu(0, R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only report.pdf is left in the results.
        DeviceFiles.waitFor { names() == listOf("report") }
        assertFalse(docx.exists())
        assertFalse(Repository.allDocs.any { it.file == docx })
        assertTrue(Repository.wordDocs.isEmpty())
        // Deleting the file also unlinked it from Work.
        assertEquals(emptyList<String>(), folderPaths("Work"))
    }

    @Test
    fun takenOrEmptyNamesAndAWrongFolderPasswordAreRefused() {
        val (pdf, docx) = start("rep", 2, FileEntry("Home", "1 Jan", password = "1234"))
        // report.docx is given the name it already has; this is refused with a toast, not a field
        // error.
        rename(0, "report")
        assertEquals(main.getString(R.string.file_with_same_name_already_exists), toast())
        assertTrue(docx.exists())
        // An empty name sets a field error, and the dialog stays open.
        val d = rename(0, "")
        assertEquals(main.getString(R.string.enter_file_name_first), d.findViewById<EditText>(R.id.editTextFileName).error.toString())
        assertTrue(d.isShowing); d.dismiss()
        // report.pdf into the locked Home asks for the folder's password.
        moveTo(1, 0)
        val p = password("0000")
        assertEquals(main.getString(R.string.incorrect_password), p.findViewById<EditText>(R.id.et_password).error.toString())
        // The wrong password linked nothing.
        assertFalse(dao.isInAnyFolder(pdf.path))
        // The password dialog stayed open and is still the latest, so the right password goes into
        // it.
        password("1234")
        DeviceFiles.waitFor { toast() == main.getString(R.string.moved_to) + " Home" }
        assertEquals(listOf(pdf.path), folderPaths("Home"))
    }
}
