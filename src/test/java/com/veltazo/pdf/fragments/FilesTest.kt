/*
 * Drives MainActivity's Files tab with real files placed by DeviceFiles. Each test lists them,
 * then opens, sorts, selects, renames, deletes, shares, favourites or moves them through the rows,
 * popup menus, dialogs and the move sheet. It checks the results on disk, in the DAO and in
 * Repository's shared lists. start() must run first: it installs the files, launches the activity
 * and waits until Repository.allDocs holds them all. menu() and rename() wrap the common path of
 * opening a row's menu, picking an item and confirming the dialog. store() and stored() put a
 * document into recents, favourites and a folder and read those three states back.
 */
package com.veltazo.pdf.fragments

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DocumentAdapter
import app.repository.Repository
import app.storage.FavoriteEntry
import app.storage.FileEntry
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.io.File
import app.storage.FileItem as StoredPdf
import relations.FileItem as CrossRef

/** The Files tab and what its rows, sheet and multi-select do to a document. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /**
     * Kept as a controller so a test can pause and resume the running activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()
    /**
     * Throws until Repository has its DAO, so it is only read after start().
     */
    private val dao get() = Repository.dao!!
    /**
     * The list shows these newest first, so row 0 is e and row 4 is a, while start()'s returned
     * files keep this install order.
     */
    private val docs = arrayOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt")

    @Before
    fun freshProcess() = DeviceFiles.newProcess()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun start(vararg names: String = docs): List<File> {
        val files = DeviceFiles.install(*names)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.findViewById<View>(R.id.filesFragment2).performClick()
        // Waits for the scan to find exactly as many documents as were installed, then drains the
        // looper so the rows are bound.
        DeviceFiles.waitFor { Repository.allDocs.size == names.size }; idle()
        return files
    }
    private fun page(tab: Int) { main.findViewById<View>(tab).performClick(); idle() }
    /** The list's rows (the RecyclerView stand-in holds them in a column inside a scroller). */
    private fun rows() = ((main.findViewById<RecyclerView>(R.id.main_rv).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)
        .let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
    /**
     * Rows show the name without its extension: a.pdf appears as a.
     */
    private fun names() = rows().map { it.findViewById<TextView>(R.id.holder_name).text.toString() }
    private fun shown(id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Extras are appended to the resource text, as in moved_to followed by " Work".
     */
    private fun toast(id: Int, vararg more: String) = assertEquals(main.getString(id) + more.joinToString(""), ShadowToast.getTextOfLatestToast())
    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * Presses the positive button of the latest dialog; the cast fails if that dialog is not an
     * AlertDialog.
     */
    private fun confirm() = (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Opens the row's menu on the page and picks the item; gives the menu's favourite title. */
    private fun menu(tab: Int, item: Int, row: Int = 0): String {
        page(tab)
        // The popup opens after the click is handled. The previous popup is recorded here, and the
        // wait ends once a different popup is the latest.
        val last = ShadowPopupMenu.getLatestPopupMenu()
        rows()[row].findViewById<View>(R.id.holder_more).performClick()
        DeviceFiles.waitFor { ShadowPopupMenu.getLatestPopupMenu() !== last }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The item's click listener is called directly rather than by simulating a tap on the
        // popup.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)); idle()
        // Item 1 is the favourite entry. Its title was set when the menu opened, so it reports the
        // state before the pick.
        return popup.menu.getItem(1).title.toString()
    }

    /** Renames the page's first row through its dialog (the PDF page's is a plain AlertDialog); gives the name it showed. */
    private fun rename(tab: Int, name: String): String {
        menu(tab, R.id.menu_rename)
        val d = dialog()
        // Searches the dialog's views depth first for the first EditText, since the two dialog
        // kinds hold their field in different layouts.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        val field = edit(d.window!!.decorView)!!
        val shown = field.text.toString()
        // The toast count taken before confirming lets the wait below notice a refusal toast.
        val toasts = ShadowToast.shownToastCount()
        field.setText(name)
        if (d is AlertDialog) confirm() else d.findViewById<View>(R.id.okClick).performClick()
        // The wait ends when a new toast appears (a refusal) or a document with the new name is
        // listed (a success).
        DeviceFiles.waitFor { ShadowToast.shownToastCount() > toasts || Repository.allDocs.any { it.file.nameWithoutExtension == name } }; idle()
        return shown
    }

    /** A recent, a favourite and a folder entry for the document. */
    private fun store(f: File) {
        // Adds recent, favourite and folder entries for one document, under the folder Work.
        // stored() reads the same three states back in that order.
        dao.insertRecent(FavoriteEntry(1L, f.path)); dao.insertFolder(FileEntry("Work", "today"))
        dao.insertFavorite(app.storage.Favorite(f.path, Uri.fromFile(f).toString(), "today", "1 Kb", 1L, 16L))
        dao.insertPdfInFolder(StoredPdf(f.path, "", "today", "1 Kb", 1L, 16L, false, false)); dao.insertCrossRef(CrossRef(f.path, "Work"))
    }
    private fun stored(f: File) = listOf(dao.isRecent(f.path), dao.isFavorite(f.path), dao.isInAnyFolder(f.path))

    @Test
    fun eachPageListsItsOwnDocuments() {
        start("a.pdf", "b.docx", "c.xlsx", "d.pptx")
        // Listed newest first, four documents give d, c, b, a.
        assertEquals(listOf("d", "c", "b", "a"), names())
        val d = Repository.allDocs[0]
        // The details line is the document's size and date joined by a comma.
        assertEquals("${d.size}, ${d.date}", rows()[0].findViewById<TextView>(R.id.holder_details).text.toString())
        // Each type page holds exactly its one document and no placeholder. No text file was
        // installed, so the text page shows the placeholder.
        for ((tab, name) in listOf(R.id.tab_pdf to "a", R.id.tab_word to "b", R.id.tab_excel to "c", R.id.tab_ppt to "d")) {
            page(tab)
            assertEquals(listOf(name), names())
            assertFalse(shown(R.id.placeholder))
        }
        page(R.id.tab_txt)
        assertTrue(shown(R.id.placeholder))
    }

    @Test
    fun aRowOpensItsViewer() {
        val files = start()
        // Row 4 is a.pdf and row 3 is b.docx. files[4 - row] turns the row back into the install
        // index: 4 gives 0 and 3 gives 1. The PDF opens PdfViewerActivity and the Word file opens
        // OtherDocsActivity, each with its path in the extra named path.
        for ((row, viewer) in listOf(4 to PdfViewerActivity::class.java, 3 to OtherDocsActivity::class.java)) {
            rows()[row].performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(viewer.name, opened.component!!.className)
            assertEquals(files[4 - row].path, opened.getStringExtra("path"))
        }
    }

    @Test
    fun sortingByNameReordersTheLists() {
        start()
        assertEquals(listOf("e", "d", "c", "b", "a"), names())
        main.findViewById<View>(R.id.sortButton).performClick(); idle()
        val d = dialog()
        // n and asc choose name, ascending.
        d.findViewById<View>(R.id.n).performClick(); d.findViewById<View>(R.id.asc).performClick()
        d.findViewById<View>(R.id.sortClick).performClick()
        DeviceFiles.waitFor { !d.isShowing }; idle()
        assertEquals(listOf("a", "b", "c", "d", "e"), names())
        // The choice is stored as na, for name and ascending; reopening the dialog shows name
        // checked again.
        assertEquals("na", main.getSharedPreferences("PdfViewer", 0).getString("sorting", null))
        main.findViewById<View>(R.id.sortButton).performClick(); idle()
        assertTrue(dialog().findViewById<android.widget.RadioButton>(R.id.n).isChecked)
    }

    @Test
    fun longPressSelectsAndBackLeavesSelectionThenAsksBeforeExit() {
        start()
        // A long press selects one row and shows the multi-select bar.
        rows()[0].performLongClick(); idle()
        assertTrue(shown(R.id.multiBar))
        assertEquals("1 " + main.getString(R.string.selected), text(R.id.selectedText))
        main.findViewById<View>(R.id.selectAllButton).performClick(); idle()
        // Select all counts all five rows and turns the button into deselect all.
        assertEquals("5 " + main.getString(R.string.selected), text(R.id.selectedText))
        assertEquals(main.getString(R.string.deselect_all), text(R.id.selectAllButton))
        // The first back only clears the selection; the next back asks for a second press before
        // exit.
        main.onBackPressedDispatcher.onBackPressed(); idle()
        assertFalse(shown(R.id.multiBar))
        assertTrue(DocumentAdapter.selectedItems.isEmpty())
        main.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals("Press Again to Exit", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutStorageAccessThePlaceholderAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        val ops = app.getSystemService(AppOpsManager::class.java)
        // Denying all-files access through the app op makes the Files page show the permission
        // placeholder instead of the list.
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        DeviceFiles.install("a.pdf", "b.docx")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        page(R.id.filesFragment2)
        assertTrue(shown(R.id.permission_placeholder))
        main.findViewById<View>(R.id.grant_button).performClick()
        // The grant button opens the system settings page for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).nextStartedActivity.action)
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming after access is allowed is what makes the page scan and list both
        // documents.
        controller.pause().resume()
        DeviceFiles.waitFor { Repository.allDocs.size == 2 }; idle()
        assertFalse(shown(R.id.permission_placeholder))
        assertEquals(listOf("b", "a"), names())
    }

    @Test
    fun renameMovesTheDocumentEverywhere() {
        // Index 1 of the install order is b.docx, the only Word document.
        val old = start()[1]
        store(old)
        // The rename field starts with the name without its extension.
        assertEquals("b", rename(R.id.tab_word, "notes"))
        val notes = File(old.parent, "notes.docx")
        // Recents, favourite and folder membership all move to the new path in the background.
        DeviceFiles.waitFor { stored(notes) == listOf(true, true, true) }; idle()
        assertTrue(notes.exists() && !old.exists())
        assertEquals(listOf(false, false, false), stored(old))
        assertEquals(notes.path, dao.getFolderWithPdfs("Work").single().files.single().path)
        assertEquals(listOf("notes.docx"), Repository.wordDocs.map { it.file.name })
        assertTrue(Repository.allDocs.any { it.file == notes })
        assertEquals(listOf("notes"), names())
        val slides = File(old.parent, "d.pptx")
        store(slides)
        rename(R.id.tab_ppt, "deck")
        val deck = File(old.parent, "deck.pptx")
        DeviceFiles.waitFor { stored(deck) == listOf(true, true, true) }
        // A second rename into the same folder keeps the first: Work holds both renamed paths.
        assertEquals(setOf(notes.path, deck.path), dao.getFolderWithPdfs("Work").single().files.map { it.path }.toSet())
    }

    @Test
    fun deleteRemovesTheDocumentEverywhere() {
        // Index 4 is e.txt, the only text file.
        val e = start()[4]
        store(e)
        menu(R.id.tab_txt, R.id.menu_delete)
        confirm()
        DeviceFiles.waitFor { Repository.allDocs.size == 4 }; idle()
        toast(R.string.pdf_deleted_successfully)
        assertFalse(e.exists())
        assertEquals(listOf(false, false, false), stored(e))
        // The remaining documents keep their newest-first order.
        assertEquals(listOf("d.pptx", "c.xlsx", "b.docx", "a.pdf"), Repository.allDocs.map { it.file.name })
        assertTrue(Repository.textFiles.isEmpty())
        // The text page, still shown, is now empty and shows the placeholder.
        assertTrue(shown(R.id.placeholder))
        page(R.id.tab_all)
        assertEquals(listOf("d", "c", "b", "a"), names())
    }

    @Test
    fun favouriteIsAddedThenRemoved() {
        val a = start("a.pdf")[0]
        // The menu's title before each pick reports the state: add on the first opening, remove on
        // the second.
        assertEquals(main.getString(R.string.add_to_favorites), menu(R.id.tab_all, R.id.menu_add_fav))
        DeviceFiles.waitFor { Repository.favorites.map { it.path } == listOf(a.path) }
        assertEquals(main.getString(R.string.remove_from_favorites), menu(R.id.tab_all, R.id.menu_add_fav))
        DeviceFiles.waitFor { !dao.isFavorite(a.path) && Repository.favorites.isEmpty() }
    }

    @Test
    fun shareSendsTheProviderUri() {
        val c = start()[2]
        menu(R.id.tab_excel, R.id.menu_share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_SEND intent. Its stream is a content URI from the package's
        // .provider authority, with a path ending in the file's own path.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(main.packageName + ".provider", uri.authority)
        assertTrue(uri.path!!.endsWith(c.path))
    }

    @Test
    fun moveToAFolderMadeFromTheSheet() {
        val d = start()[3]
        menu(R.id.tab_ppt, R.id.menu_move)
        val sheet = dialog()
        // The sheet's add button opens the new-folder dialog over it. The sheet stays open so the
        // new folder can be picked.
        sheet.findViewById<View>(R.id.sheet_add).performClick(); idle()
        val newFolder = dialog()
        newFolder.findViewById<EditText>(R.id.editTextFolderName).setText("Work")
        newFolder.findViewById<View>(R.id.okFolderClick).performClick()
        DeviceFiles.waitFor { !newFolder.isShowing }
        toast(R.string.folder_created_successfully)
        // The new folder is the sheet's first row.
        sheetRow(sheet).performClick()
        DeviceFiles.waitFor { !sheet.isShowing }
        toast(R.string.moved_to, " Work")
        assertEquals(listOf(d.path), dao.getFolderWithPdfs("Work").single().files.map { it.path })
    }
    private fun sheetRow(sheet: android.app.Dialog) =
        ((sheet.findViewById<RecyclerView>(R.id.sheet_rv).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)

    @Test
    fun infoShowsTheDetailsWithAPreview() {
        val a = start()[0]
        // Writes a real one-page PDF over the file with PDFBox, so the info screen has a page to
        // preview.
        PDDocument().use { it.addPage(PDPage()); it.save(a) }
        menu(R.id.tab_pdf, R.id.menu_info)
        // The preview image is set in the background; the size shown matches Repository.pdfFiles'
        // entry.
        DeviceFiles.waitFor { main.findViewById<ImageView>(R.id.details_image)?.drawable != null }
        assertEquals("a.pdf", text(R.id.details_pdf_name))
        assertEquals(Repository.pdfFiles[0].size, text(R.id.details_size))
        assertFalse(shown(R.id.tv_no_preview))
        // The heart adds the favourite, then removes it: For you's list follows both.
        main.findViewById<View>(R.id.card_heart).performClick()
        DeviceFiles.waitFor { Repository.favorites.any { it.path == a.path } }
        main.findViewById<View>(R.id.card_heart).performClick()
        DeviceFiles.waitFor { !dao.isFavorite(a.path) }
        DeviceFiles.waitFor { Repository.favorites.isEmpty() }
    }

    @Test
    fun multiSelectDeletesAndMovesEverySelectedRow() {
        val files = start()
        fun selectFirstTwo(option: Int) {
            // A long press selects row 0, then a plain click adds row 1, since selection mode is
            // on.
            rows()[0].performLongClick(); idle(); rows()[1].performClick(); idle()
            main.findViewById<View>(R.id.multiOptions).performClick(); idle()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(option)); idle()
        }
        selectFirstTwo(R.id.folder_multi_delete)
        confirm()
        DeviceFiles.waitFor { ShadowToast.getTextOfLatestToast() != null }; idle()
        toast(R.string.files_deleted)
        // Rows 0 and 1 were e and d, install indexes 4 and 3.
        assertFalse(files[4].exists() || files[3].exists())
        assertEquals(listOf("c", "b", "a"), names())
        assertFalse(shown(R.id.multiBar))
        // The folder goes into the database and into Repository.folders directly, giving the move
        // sheet a row without creating it through the UI.
        dao.insertFolder(FileEntry("Work", "today")); Repository.folders.add(FileEntry("Work", "today"))
        selectFirstTwo(R.id.folder_multi_move)
        val sheet = dialog()
        sheetRow(sheet).performClick()
        DeviceFiles.waitFor { !sheet.isShowing }; idle()
        // The first two rows are now c and b, install indexes 2 and 1.
        assertEquals(setOf(files[2].path, files[1].path), dao.getFolderWithPdfs("Work").single().files.map { it.path }.toSet())
        assertFalse(shown(R.id.multiBar))
    }

    @Test
    fun renameRefusesATakenNameOrAGoneFile() {
        val files = start("a.pdf", "b.docx", "b2.docx", "a2.pdf", "c.xlsx")
        // Word page rows run newest first, b2 then b, so renaming b2 to b collides with the
        // existing file.
        rename(R.id.tab_word, "b")
        toast(R.string.file_with_same_name_already_exists)
        assertTrue(files.all { it.exists() })
        // The PDF page's first row is a2, renamed to the taken name a.
        rename(R.id.tab_pdf, "a")
        toast(R.string.file_with_same_name_already_exists)
        // A name with a path separator fails as rename_failed, and the folder still holds exactly
        // the five original files.
        rename(R.id.tab_excel, "sheets/c")
        toast(R.string.rename_failed)
        assertEquals(setOf("a.pdf", "b.docx", "b2.docx", "a2.pdf", "c.xlsx"), files[0].parentFile!!.list()!!.toSet())
        files[2].delete()
        // b2.docx is deleted on disk but still listed, so renaming it reports the file missing.
        // The same holds for a2.pdf on the PDF page.
        rename(R.id.tab_word, "gone")
        toast(R.string.file_not_found)
        files[3].delete()
        rename(R.id.tab_pdf, "gone")
        toast(R.string.file_not_found)
        assertFalse(Repository.allDocs.any { it.file.nameWithoutExtension == "gone" })
    }

    @Test
    fun deleteNeedsTheFileAndASelection() {
        val e = start()[4]
        e.delete()
        // e.txt, row 0 on the all page, is already gone on disk, so delete fails and all five
        // documents stay listed.
        menu(R.id.tab_all, R.id.menu_delete)
        confirm(); idle()
        toast(R.string.unable_to_delete_pdf)
        assertEquals(5, Repository.allDocs.size)
        rows()[0].performLongClick(); idle()
        main.findViewById<View>(R.id.selectAllButton).performClick(); idle()
        // Pressing select all twice leaves nothing selected while the bar stays up, so multi
        // delete asks for a selection first.
        main.findViewById<View>(R.id.selectAllButton).performClick(); idle()
        assertTrue(shown(R.id.multiBar))
        main.findViewById<View>(R.id.multiOptions).performClick(); idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.folder_multi_delete)); idle()
        toast(R.string.please_select_documents_first)
    }
}
