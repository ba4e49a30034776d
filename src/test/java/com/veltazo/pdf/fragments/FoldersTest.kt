/*
 * Drives the Folders tab end to end under Robolectric. Each test seeds folder rows and document
 * links through the DAO, runs the splash until the repository has loaded them, then clicks through
 * the real rows, popup menus and dialogs. Each test checks the result both on screen (folder
 * lists, folder documents, toasts) and in the database. Every helper reads the `main` activity
 * that `start` sets, so `start` must run first. Each click is followed by idling the main looper,
 * and work that finishes later is awaited with `DeviceFiles.waitFor` on a condition rather than
 * assumed.
 */
package com.veltazo.pdf.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.Repository
import app.storage.FileEntry
import app.storage.FileItem as PdfInFolder
import com.veltazo.pdf.MainActivity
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
import relations.FileItem as CrossRef
import testing.DeviceFiles
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    /**
     * The Robolectric application, used only to reach the database.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Declared with a getter, so the DAO is fetched from the provider on every use instead of once
     * when the test object is built.
     */
    private val dao get() = Database.instanceProvider.getInstance(app).onlineBookDao()
    /**
     * Set only by `start`; any helper that looks up views before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before every test, ahead of `start`, so a test does not begin from what the previous
     * one left behind.
     */
    @Before
    fun freshProcess() = DeviceFiles.newProcess()

    /** a.pdf and b.docx (the bigger) on the device; the splash loads them and the stored folders; the user opens Folders. */
    private fun start(vararg folders: FileEntry): List<File> {
        // Tests destructure the returned list in the order the names are given here, so `(a)` is
        // a.pdf and `(a, b)` adds b.docx.
        val files = DeviceFiles.install("a.pdf", "b.docx")
        // Folders are inserted before the splash is created, so the splash's load includes them.
        folders.forEach { dao.insertFolder(it) }
        Robolectric.buildActivity(SplashActivity::class.java).create()
        // The folder count must equal the number passed in; with no folders the condition is `size
        // == 0`.
        DeviceFiles.waitFor { Repository.classifyDone.value == true && Repository.folders.size == folders.size }
        // `setup()` takes the activity through create, start and resume and makes it visible, so
        // its views can be found and clicked.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the Folders tab; `tap` idles afterwards, so the tab's views exist for the next
        // lookup.
        tap(R.id.foldersFragment2)
        return files
    }

    /**
     * Every folder gets the same date text. A null password means the folder is unlocked, while a
     * value makes it ask for that password.
     */
    private fun folder(name: String, password: String? = null) = FileEntry(name, "1 Jan", password = password)
    /**
     * Adds two rows per document: the document keyed by its path, then a cross reference from that
     * path to the folder name. The rename and delete tests check that this link follows the
     * folder.
     */
    private fun putIn(file: File, folder: String) {
        // Only the modification time and length come from the real file, and the sort test
        // compares exactly those. The text fields are fixed strings.
        dao.insertPdfInFolder(PdfInFolder(file.path, "", "1 Jan", "1 Kb", file.lastModified(), file.length(), false, false))
        dao.insertCrossRef(CrossRef(file.path, folder))
    }
    /**
     * Runs everything queued on the main looper, so work posted by a click has finished before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(id: Int) { main.findViewById<View>(id).performClick(); idle() }
    /**
     * Only `VISIBLE` counts; `INVISIBLE` and `GONE` both read false, and unlike `isShown` the
     * parents are not checked.
     */
    private fun shown(id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The last child fragment under any top-level fragment; tests compare its type to tell which
     * screen is on top.
     */
    private fun screen() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()
    /**
     * The rows are read two levels down, as children of the list's first child's first child. An
     * empty `RecyclerView` gives an empty list, and only laid-out children are counted.
     */
    private fun rows(list: Int = R.id.folders_rv) = main.findViewById<RecyclerView>(list).let { rv ->
        if (rv.childCount == 0) emptyList() else ((rv.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).let { c -> (0 until c.childCount).map(c::getChildAt) }
    }
    /**
     * Defaults to the folder list and its folder-name text; other lists pass their own ids.
     */
    private fun names(list: Int = R.id.folders_rv, name: Int = R.id.folder_name) = rows(list).map { it.findViewById<TextView>(name).text.toString() }
    /**
     * Names of the documents in the open folder.
     */
    private fun docs() = names(R.id.folder_pdf_rv, R.id.holder_name)
    /**
     * Throws `NoSuchElementException` when no shown document has that exact name.
     */
    private fun doc(name: String) = rows(R.id.folder_pdf_rv).first { it.findViewById<TextView>(R.id.holder_name).text == name }

    /** Taps the anchor and then an item of the menu that pops up. */
    private fun pick(anchor: View, item: Int) {
        // Remembered before the click so the wait can tell a newly shown popup from the previous
        // one, which `ShadowPopupMenu` would otherwise still return.
        val last = ShadowPopupMenu.getLatestPopupMenu()
        anchor.performClick()
        DeviceFiles.waitFor { ShadowPopupMenu.getLatestPopupMenu() !== last }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The item is fired through the shadow's listener rather than by clicking a menu view,
        // then the looper is idled so its handler's work runs.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)); idle()
    }
    /**
     * Opens the overflow (`imageFilterView`) of the row at that on-screen position and picks the
     * item. Row 0 is the first folder listed.
     */
    private fun menu(row: Int, item: Int, list: Int = R.id.folders_rv) = pick(rows(list)[row].findViewById(R.id.imageFilterView), item)

    /** Types into the latest dialog and presses its button; waits until it closes or shows an error. */
    private fun fill(ok: Int, vararg fields: Pair<Int, String>): Dialog {
        val d = ShadowDialog.getLatestDialog()
        // Each field's error is cleared before pressing, so a message left from an earlier try on
        // the same dialog cannot end the wait early.
        fields.forEach { (id, text) -> d.findViewById<EditText>(id).apply { setText(text); error = null } }
        d.findViewById<View>(ok).performClick()
        // Ends on either outcome: the dialog closed (accepted) or some filled field got an error
        // (refused). This lets one helper serve both kinds of test.
        DeviceFiles.waitFor { !d.isShowing || fields.any { d.findViewById<EditText>(it.first).error != null } }
        idle()
        // Returned so tests can read field errors and dismiss a dialog that stayed open.
        return d
    }
    private fun error(d: Dialog, field: Int) = d.findViewById<EditText>(field).error?.toString()
    /**
     * Presses the positive button of the latest dialog; the cast throws if that dialog is not an
     * `AlertDialog`.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    /**
     * Only the most recent toast is seen. That is why the locked-folder check uses `showedToast`
     * for an earlier one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun newFolderIsListedWithItsDateAndStored() {
        start()
        // With no folders inserted, `start`'s wait is on a folder count of zero.
        assertTrue(shown(R.id.placeholder)) // the tab lists the user's folders: none yet
        tap(R.id.folders_add)
        fill(R.id.okFolderClick, R.id.editTextFolderName to "Work")
        // The new folder is listed at once because `fill` waited for the dialog to close.
        assertEquals(listOf("Work"), names())
        // Only the prefix is compared; the date text after it is not checked.
        assertTrue(rows()[0].findViewById<TextView>(R.id.folder_created).text.startsWith(main.getString(R.string.createdOn)))
        assertFalse(shown(R.id.placeholder))
        assertEquals(main.getString(R.string.folder_created_successfully), toast())
        assertEquals(listOf("Work"), dao.getFolders().map { it.name })
        tap(R.id.folders_add)
        fill(R.id.okFolderClick, R.id.editTextFolderName to "Home ") // stored as checked, without the space
        // The trimmed name is appended after "Work", so stored order follows insertion.
        assertEquals(listOf("Work", "Home"), dao.getFolders().map { it.name })
        assertEquals(listOf("Work", "Home"), names())
    }

    @Test
    fun renamedFolderKeepsItsDocuments() {
        // Takes only the first installed file, a.pdf.
        val (a) = start(folder("Work"))
        putIn(a, "Work")
        // Rename uses its own dialog, with `editTextFileName` and `okClick` rather than the ids of
        // the new-folder dialog.
        menu(0, R.id.folder_rename)
        fill(R.id.okClick, R.id.editTextFileName to "Office")
        assertEquals(listOf("Office"), names())
        assertEquals(listOf("Office"), dao.getFolders().map { it.name })
        // The document is now found under the new name, so the link moved with the folder.
        assertEquals(listOf(a.path), dao.getFolderWithPdfs("Office").single().files.map { it.path })
    }

    @Test
    fun deleteAsksThenDropsTheFolderAndItsLinks() {
        val (a) = start(folder("Work"), folder("Home"))
        putIn(a, "Work")
        menu(0, R.id.folder_delete)
        confirm()
        // Removal is awaited, since it is not complete when the confirm click returns.
        DeviceFiles.waitFor { names() == listOf("Home") }
        assertEquals(listOf("Home"), dao.getFolders().map { it.name })
        // The document's link went with the folder, so a.pdf is in no folder.
        assertFalse(dao.isInAnyFolder(a.path))
        assertEquals(main.getString(R.string.folder_deleted_successfully), toast())
    }

    @Test
    fun lockSetsANewPassword() {
        start(folder("Home"))
        // On an unlocked folder, Lock opens the two-field new-password dialog.
        menu(0, R.id.folder_lock)
        fill(R.id.okClick_newPassword, R.id.et_password_1 to "1234", R.id.et_password_2 to "1234")
        assertEquals("1234", dao.getFolders().single().password)
        assertEquals(main.getString(R.string.locked) + " Home", toast())
    }

    @Test
    fun lockedFolderOpensAndUnlocksWithItsPassword() {
        start(folder("Home", "1234"))
        // A locked folder asks for its password before it opens.
        rows()[0].performClick(); idle()
        fill(R.id.okClick_password, R.id.et_password to "1234")
        // `tv_folderName` shows the title of the folder now open.
        assertEquals("Home", main.findViewById<TextView>(R.id.tv_folderName).text.toString())
        tap(R.id.folder_back)
        menu(0, R.id.folder_lock) // titled Unlock now
        fill(R.id.okClick_password, R.id.et_password to "1234")
        // The unlock is confirmed by its toast before the stored password is read.
        DeviceFiles.waitFor { toast() == main.getString(R.string.unlocked) + " Home" }
        assertEquals(null, dao.getFolders().single().password)
    }

    @Test
    fun selectAllDeletesEveryFolder() {
        start(folder("Work"), folder("Home"), folder("Trip"))
        // A long click starts selection with the pressed folder counted as 1.
        rows()[0].performLongClick(); idle()
        assertEquals("1", main.findViewById<TextView>(R.id.multi_text).text.toString())
        tap(R.id.multi_selectAll_folders)
        assertEquals("3", main.findViewById<TextView>(R.id.multi_text).text.toString())
        // Delete for the selection comes from the options popup, not from a row menu.
        pick(main.findViewById(R.id.multi_options_folder), R.id.folder_multi_del)
        confirm()
        DeviceFiles.waitFor { toast() == main.getString(R.string.folders_deleted) }
        assertEquals(emptyList<String>(), names())
        // With every folder gone, the placeholder is shown again.
        assertTrue(shown(R.id.placeholder))
        assertEquals(emptyList<FileEntry>(), dao.getFolders())
    }

    @Test
    fun documentMovedFromTheFilesTabIsListedInItsFolder() {
        start(folder("Work"))
        tap(R.id.filesFragment2)
        // Flattens a view tree depth first, each view before its children. The Files tab row and
        // the move sheet are found this way across a whole window.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Finds the shown title "a" for a.pdf; `isShown` skips matching views in tabs that are
        // hidden.
        var row = all(main.window.decorView).first { it.id == R.id.holder_name && (it as TextView).text == "a" && it.isShown }
        // Climbs from the title to the nearest ancestor holding `holder_more`, which is the
        // document's row.
        while (row.findViewById<View>(R.id.holder_more) == null) row = row.parent as View
        pick(row.findViewById(R.id.holder_more), R.id.menu_move)
        (all(ShadowDialog.getLatestDialog().window!!.decorView).first { it.id == R.id.folder_name }.parent as View).performClick()
        // Waits for the link to be stored before going back to Folders.
        DeviceFiles.waitFor { dao.getFolderWithPdfs("Work").single().files.isNotEmpty() }
        tap(R.id.foldersFragment2)
        rows()[0].performClick()
        // Opening the folder lists the moved document by its name alone.
        DeviceFiles.waitFor { docs() == listOf("a") }
    }

    @Test
    fun folderDocumentsFollowTheSortDialog() {
        val files = start(folder("Work"))
        // Links both documents before the folder is opened.
        files.forEach { putIn(it, "Work") }
        rows()[0].performClick()
        DeviceFiles.waitFor { docs().size == 2 }
        assertEquals(listOf("b", "a"), docs()) // no saved order yet: "fd", biggest first
        tap(R.id.iv_sort)
        val d = ShadowDialog.getLatestDialog()
        // Name with ascending order gives a before b.
        d.findViewById<RadioButton>(R.id.n).isChecked = true
        d.findViewById<RadioButton>(R.id.asc).isChecked = true
        d.findViewById<View>(R.id.sortClick).performClick(); idle()
        assertEquals(listOf("a", "b"), docs())
        // The choice persists as letters in the PdfViewer preferences: name with ascending is
        // stored as "na".
        assertEquals("na", main.getSharedPreferences("PdfViewer", 0).getString("sortingFolderFiles", null))
        tap(R.id.iv_sort)
        val byDate = ShadowDialog.getLatestDialog()
        // Date with descending order puts b, installed after a, first.
        byDate.findViewById<RadioButton>(R.id.d).isChecked = true
        byDate.findViewById<RadioButton>(R.id.des).isChecked = true
        byDate.findViewById<View>(R.id.sortClick).performClick(); idle()
        assertEquals(listOf("b", "a"), docs()) // saved a minute apart
    }

    @Test
    fun folderDocumentMenuOpensFavouritesSharesRemovesAndShowsInfo() {
        val (a, b) = start(folder("Work"))
        putIn(a, "Work"); putIn(b, "Work")
        rows()[0].performClick()
        DeviceFiles.waitFor { docs().size == 2 }
        pick(doc("a").findViewById(R.id.holder_more), R.id.folderFile_open)
        // Open starts the PDF viewer with the document's path in the `path` extra.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(PdfViewerActivity::class.java.name, it.component!!.className)
            assertEquals(a.path, it.getStringExtra("path"))
        }
        pick(doc("a").findViewById(R.id.holder_more), R.id.folderFile_AddToFav)
        // Favouriting finishes later, so the DAO is polled.
        DeviceFiles.waitFor { dao.isFavorite(a.path) }
        pick(doc("a").findViewById(R.id.holder_more), R.id.folderFile_share)
        // Share starts the system chooser.
        assertEquals("android.intent.action.CHOOSER", shadowOf(main).nextStartedActivity.action)
        // Removing b unlinks it from the folder; only the link is checked, the list and DAO keep
        // a.
        pick(doc("b").findViewById(R.id.holder_more), R.id.folderFile_RemoveFromFolder)
        DeviceFiles.waitFor { docs() == listOf("a") }
        assertEquals(listOf(a.path), dao.getFolderWithPdfs("Work").single().files.map { it.path })
        pick(doc("a").findViewById(R.id.holder_more), R.id.folderFile_info)
        // Info opens `DetailsFragment` as the top screen.
        assertTrue(screen() is DetailsFragment)
    }

    @Test
    fun folderSearchFiltersByNameAndOpensAFolder() {
        start(folder("Work"), folder("Office"))
        // `et_nottie2` opens the folder search.
        tap(R.id.et_nottie2)
        val field = main.findViewById<EditText>(R.id.et_search)
        // "OFF" matches "Office", so matching ignores case.
        field.setText("OFF")
        DeviceFiles.waitFor { names(R.id.search_folder_rv) == listOf("Office") }
        field.setText("zz")
        DeviceFiles.waitFor { rows(R.id.search_folder_rv).isEmpty() }
        // Idled after the list empties so the placeholder's visibility is updated before the
        // check.
        idle()
        assertTrue(shown(R.id.placeholder))
        field.setText("wor")
        DeviceFiles.waitFor { names(R.id.search_folder_rv) == listOf("Work") }
        // A search result opens its folder as a row in the main list does.
        rows(R.id.search_folder_rv)[0].performClick(); idle()
        assertEquals("Work", main.findViewById<TextView>(R.id.tv_folderName).text.toString())
    }

    @Test
    fun folderSearchResultsRenameAndDelete() {
        start(folder("Work"), folder("Home"))
        tap(R.id.et_nottie2)
        // Before anything is typed, search lists every folder.
        DeviceFiles.waitFor { rows(R.id.search_folder_rv).size == 2 }
        menu(0, R.id.folder_rename, R.id.search_folder_rv)
        fill(R.id.okClick, R.id.editTextFileName to "Office")
        // The renamed folder keeps its place at the top of the results.
        DeviceFiles.waitFor { names(R.id.search_folder_rv) == listOf("Office", "Home") }
        menu(0, R.id.folder_delete, R.id.search_folder_rv)
        confirm()
        DeviceFiles.waitFor { names(R.id.search_folder_rv) == listOf("Home") }
        assertEquals(listOf("Home"), dao.getFolders().map { it.name })
        tap(R.id.search_back_folder)
        // Back on the main list, the delete made in search is already reflected.
        assertEquals(listOf("Home"), names())
    }

    @Test
    fun takenOrBlankNamesAreRefused() {
        start(folder("Work"), folder("Home"))
        tap(R.id.folders_add)
        // A taken name leaves the dialog open with an error on its field.
        var d = fill(R.id.okFolderClick, R.id.editTextFolderName to "Work")
        assertEquals(main.getString(R.string.folder_already_exists), error(d, R.id.editTextFolderName))
        assertTrue(d.isShowing); d.dismiss()
        // Row 0 is Work; renaming it to Home is refused the same way.
        menu(0, R.id.folder_rename)
        d = fill(R.id.okClick, R.id.editTextFileName to "Home")
        assertEquals(main.getString(R.string.folder_already_exists), error(d, R.id.editTextFileName)); d.dismiss()
        menu(0, R.id.folder_rename)
        // A name of only spaces counts as blank.
        d = fill(R.id.okClick, R.id.editTextFileName to "  ")
        assertEquals(main.getString(R.string.enter_folder_name_first), error(d, R.id.editTextFileName)); d.dismiss()
        // None of the refusals changed the database or the list.
        assertEquals(listOf("Work", "Home"), dao.getFolders().map { it.name })
        assertEquals(listOf("Work", "Home"), names())
    }

    @Test
    fun wrongOrWeakPasswordsAreRefusedAndLockedFoldersKept() {
        // Home is locked with 1234 and listed first; Work is open.
        start(folder("Home", "1234"), folder("Work"))
        val wrong = main.getString(R.string.incorrect_password)
        rows()[0].performClick(); idle()
        var d = fill(R.id.okClick_password, R.id.et_password to "0000")
        assertEquals(wrong, error(d, R.id.et_password)); d.dismiss()
        // After a wrong password, Folders is still the top screen.
        assertTrue(screen() is FoldersFragment)
        // Deleting a locked folder asks for its password too.
        menu(0, R.id.folder_delete)
        d = fill(R.id.okClick_password, R.id.et_password to "0000")
        assertEquals(wrong, error(d, R.id.et_password)); d.dismiss()
        menu(1, R.id.folder_lock)
        d = fill(R.id.okClick_newPassword, R.id.et_password_1 to "12", R.id.et_password_2 to "12")
        // Too short: the error is put on the second field.
        assertEquals(main.getString(R.string.atleast_4_chars), error(d, R.id.et_password_2))
        // The dialog is still open and still the latest, so `fill` reuses it and the mismatch
        // error lands on `d`.
        fill(R.id.okClick_newPassword, R.id.et_password_1 to "1234", R.id.et_password_2 to "1235")
        assertEquals(main.getString(R.string.password_does_not_match), error(d, R.id.et_password_2)); d.dismiss()
        // Selecting all and deleting skips the locked Home with its own toast and removes Work.
        rows()[0].performLongClick(); idle()
        tap(R.id.multi_selectAll_folders)
        pick(main.findViewById(R.id.multi_options_folder), R.id.folder_multi_del)
        confirm()
        DeviceFiles.waitFor { toast() == main.getString(R.string.folders_deleted) }
        // The locked-folder toast came before `folders_deleted`, so it is searched for among all
        // toasts shown.
        assertTrue(ShadowToast.showedToast("Home " + main.getString(R.string.is_locked)))
        assertEquals(listOf("Home"), names())
        assertEquals("1234", dao.getFolders().single().password)
    }
}
