/*
 * Drives the PDF and office viewers under Robolectric against files installed on the simulated
 * device, starting fresh before each test. Helpers write real documents with PDFBox and POI and
 * walk view trees to find text or the Files row that shows a name. Viewers are opened through the
 * same tap a user makes, so each one gets the intent the app builds. The tests then check the
 * recents and favourites store, the preferences, toasts, dialogs and started intents, using
 * waitFor to poll until background work settles.
 */
package com.veltazo.pdf.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import app.repository.Repository
import com.veltazo.pdf.MainActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.io.File
import java.time.Duration

/** The PDF viewer, the office documents viewer, documents shared to the app and the resume screen. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    /**
     * This runs before every test, so each test starts from DeviceFiles.newProcess rather than
     * from what the previous test left behind.
     */
    @Before
    fun freshProcess() = DeviceFiles.newProcess()

    /**
     * dao is a getter, so it is read from Repository each time it is used, after a viewer has set
     * it up; !! fails the test if it is still null.
     */
    private val dao get() = Repository.dao!!

    /**
     * Writes a two-page PDF, and the page waits below expect exactly two page views. With a
     * password, the same string is used as both owner and user password.
     */
    private fun pdf(f: File, password: String? = null) = PDDocument().use { d ->
        d.addPage(PDPage()); d.addPage(PDPage())
        if (password != null) d.protect(StandardProtectionPolicy(password, password, AccessPermission()).apply { encryptionKeyLength = 128 })
        d.save(f)
    }

    /**
     * Writes a .docx whose only text is "Hello docx", which the office test reads back.
     */
    private fun docx(f: File) = f.outputStream().use { XWPFDocument().apply { createParagraph().createRun().setText("Hello docx") }.write(it) }

    /**
     * Joins the text of every TextView under v, depth first in child order; any other leaf view
     * adds an empty string.
     */
    private fun text(v: View): String = if (v is TextView) v.text.toString()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { text(g.getChildAt(it)) } } ?: ""

    /** The row that shows this document name in a Files list. */
    private fun row(v: View, name: String): View? =
        if (v is TextView && v.id == R.id.holder_name && v.text.toString() == name) v.parent.parent as View
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), name) } }

    /** Starts the program's main screen, opens the Files tab and taps the document's row; gives the viewer intent. */
    private fun tapInFiles(name: String): Intent {
        // Each call builds a new main screen and opens its Files tab by clicking the bottom-bar
        // id.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.filesFragment2).performClick()
        // Rows show the name without its extension, so "a.pdf" is searched for as "a". row returns
        // the grandparent of the matching holder_name text, which is the row view that gets
        // clicked.
        DeviceFiles.waitFor(15) { row(main.findViewById(R.id.main_rv), name.substringBeforeLast(".")) != null }
        row(main.findViewById(R.id.main_rv), name.substringBeforeLast("."))!!.performClick()
        // The tap must start an activity. Its intent is returned so the viewer is built from
        // exactly what the app sent.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * The viewer's first child is a scroll container, and its first child holds one view per page.
     * The as? casts give null while either is missing, so polling before the pages exist does not
     * throw.
     */
    private fun pages(a: PdfViewerActivity) = (a.binding.pdfViewer.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup

    private fun passwordDialog(old: Dialog?): Dialog {
        // Waits for a dialog that is not old and has the password field, so a dialog shown again
        // after a wrong password is told apart from the earlier one by identity.
        DeviceFiles.waitFor(15) { ShadowDialog.getLatestDialog().let { it !== old && it?.findViewById<View>(R.id.pdf_password) != null } }
        return ShadowDialog.getLatestDialog()
    }

    /** Starts the program from its launcher and gives the screen it goes to. */
    private fun start(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 60 × 250 ms moves the looper clock 15 seconds, then the intent the splash started is
        // returned.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun pdfViewerOpensFromTheFilesTab() {
        // install returns the created files; index 0 is a.pdf, which is overwritten with a real
        // PDF on the next line.
        val f = DeviceFiles.install("a.pdf")[0]
        pdf(f)
        val a = Robolectric.buildActivity(PdfViewerActivity::class.java, tapInFiles("a.pdf")).setup().get()
        // Two page views mean the whole document was rendered.
        DeviceFiles.waitFor(15) { pages(a)?.childCount == 2 }
        // The title shows the file name without its extension.
        assertEquals("a", a.binding.pdfName.text.toString())
        assertFalse(a.loadingDialog!!.isShowing)
        assertTrue(dao.isRecent(f.absolutePath))

        // Each favourite tap is first checked through the button's selected state, because the
        // store write finishes later.
        a.binding.fav.performClick()
        DeviceFiles.waitFor(15) { a.binding.fav.isSelected }
        assertTrue(dao.isFavorite(f.absolutePath))
        a.binding.fav.performClick()
        DeviceFiles.waitFor(15) { !a.binding.fav.isSelected }
        assertFalse(dao.isFavorite(f.absolutePath))

        // Night mode puts a colour filter on the page images. Switching to horizontal rebuilds the
        // pages, and the filter must be on the new ones as well.
        a.binding.night.performClick()
        assertNotNull((pages(a)!!.getChildAt(0) as ImageView).colorFilter)
        a.binding.scroll.performClick()
        // Horizontal mode shows up as a HorizontalScrollView as the viewer's first child.
        DeviceFiles.waitFor(15) { a.binding.pdfViewer.getChildAt(0) is HorizontalScrollView && pages(a)?.childCount == 2 }
        assertNotNull((pages(a)!!.getChildAt(0) as ImageView).colorFilter)
        val prefs = a.getSharedPreferences("PdfViewer", 0)
        // Both settings persist under the keys that PreferenceStore writes: "scroll" and "vdmode".
        assertEquals("Horizontal", prefs.getString("scroll", null))
        assertTrue(prefs.getBoolean("vdmode", false))

        // Fullscreen hides the top bar, and back is then expected to bring the bottom bar back
        // rather than close the viewer.
        a.binding.fullscreen.performClick()
        assertEquals(View.GONE, a.binding.viewerToolbar.visibility)
        a.onBackPressed()
        assertEquals(View.VISIBLE, a.binding.bottomBar.visibility)
        a.binding.print.performClick()
        // Share starts a wrapper intent whose EXTRA_INTENT holds the send intent, and that send
        // intent must carry a stream Uri.
        a.binding.shareViewer.performClick()
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The viewer's own back button finishes the activity.
        a.binding.viewerBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun sharedDocumentsOpenInTheirViewer() {
        val f = DeviceFiles.install("s.pdf")[0]
        pdf(f)
        // A send intent given to the main screen with a file Uri must open the PDF viewer with the
        // file's path in the "path" extra.
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f))).setup()
        val opened = shadowOf(c.get()).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, opened.component!!.className)
        assertEquals(f.absolutePath, opened.getStringExtra("path"))

        val uri = Uri.parse("content://other.app/files/notes.txt")
        // A content Uri from another app has no file path. Registering a stream for it makes the
        // app read the bytes through the ContentResolver.
        shadowOf(c.get().contentResolver).registerInputStream(uri, "shared notes".byteInputStream())
        // newIntent delivers the second share to the same running main screen.
        c.newIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri))
        val other = shadowOf(c.get()).nextStartedActivity
        assertEquals(OtherDocsActivity::class.java.name, other.component!!.className)
        val o = Robolectric.buildActivity(OtherDocsActivity::class.java, other).setup().visible().get()
        // Plain text shows up as TextViews inside docViewLayout, which text joins together.
        DeviceFiles.waitFor(15) { text(o.binding.docViewLayout).isNotEmpty() }
        assertEquals("shared notes", text(o.binding.docViewLayout))
    }

    @Test
    fun officeViewerOpensFromTheFilesTab() {
        val f = DeviceFiles.install("b.docx")[0]
        docx(f)
        val a = Robolectric.buildActivity(OtherDocsActivity::class.java, tapInFiles("b.docx")).setup().visible().get()
        val prefs = a.getSharedPreferences("PdfViewer", 0)
        // Once loaded, the viewer saves name, path and imagepath in the preferences, so waiting
        // for "path" waits for the load.
        DeviceFiles.waitFor(15) { prefs.contains("path") }
        assertEquals("Hello docx", text(a.binding.docViewLayout).trim())
        assertTrue(dao.isRecent(f.absolutePath))
        assertEquals("b.docx", prefs.getString("name", null))
        assertEquals(f.absolutePath, prefs.getString("path", null))
        // imagepath names a file that must exist and be non-empty.
        assertTrue(File(prefs.getString("imagepath", null)!!).length() > 0)

        // Opens the options popup and runs one item. It waits until a new popup replaces the last
        // one and can check the item's title first.
        fun menu(item: Int, title: Int? = null) {
            val last = ShadowPopupMenu.getLatestPopupMenu()
            a.binding.optionsButton.performClick()
            DeviceFiles.waitFor(15) { ShadowPopupMenu.getLatestPopupMenu() !== last }
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            if (title != null) assertEquals(a.getString(title), popup.menu.findItem(item).title)
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }
        // The favourite item's title follows the state: add to favourites at first, remove once
        // added. Each change also shows its own toast.
        menu(R.id.docs_fav, R.string.add_to_favorites)
        DeviceFiles.waitFor(15) { a.isFavorite }
        assertTrue(dao.isFavorite(f.absolutePath))
        assertEquals(a.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast())
        menu(R.id.docs_fav, R.string.remove_from_favorites)
        DeviceFiles.waitFor(15) { !a.isFavorite }
        assertFalse(dao.isFavorite(f.absolutePath))
        assertEquals(a.getString(R.string.removed_from_favorites), ShadowToast.getTextOfLatestToast())
        menu(R.id.docs_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)

        // Back first leaves fullscreen; only a second back finishes the viewer and starts
        // MainActivity.
        a.binding.fullscreenButton.performClick()
        assertEquals(View.GONE, a.binding.allDocsToolbar.visibility)
        a.onBackPressed()
        assertEquals(View.VISIBLE, a.binding.allDocsToolbar.visibility)
        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun resumeScreenReopensTheLastDocument() {
        val f = DeviceFiles.install("b.docx")[0]
        docx(f)
        val a = Robolectric.buildActivity(OtherDocsActivity::class.java, tapInFiles("b.docx")).setup().visible().get()
        val prefs = a.getSharedPreferences("PdfViewer", 0)
        // afterSplashScreen false skips onboarding, so the next launch looks at the saved
        // document.
        prefs.edit().putBoolean("afterSplashScreen", false).commit()
        DeviceFiles.waitFor(15) { prefs.contains("path") }

        val resume = start()
        assertEquals(StartWhereYouLeftOffActivity::class.java.name, resume.component!!.className)
        val s = Robolectric.buildActivity(StartWhereYouLeftOffActivity::class.java, resume).setup().get()
        // The detail line is the open string, a space and the saved name.
        assertEquals(s.getString(R.string.open) + " b.docx", s.findViewById<TextView>(R.id.tv_detail).text.toString())
        assertNotNull(s.findViewById<ImageView>(R.id.resume_main_image).drawable)
        // All four targets must open the same document in the office viewer with its path.
        for (target in listOf(R.id.resume_card, R.id.resume_next, R.id.resume_open, R.id.tv_detail)) {
            s.findViewById<View>(target).performClick()
            val next = shadowOf(s).nextStartedActivity
            assertEquals(OtherDocsActivity::class.java.name, next.component!!.className)
            assertEquals(f.absolutePath, next.getStringExtra("path"))
        }
        s.findViewById<View>(R.id.resume_cross).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        // Closing through the cross stores the text "null" under "name", so the check compares
        // strings.
        assertEquals("null", prefs.getString("name", null))
        assertFalse(File(s.filesDir, "galleryTemp").exists())
        // With the name reset, the next launch goes to the main screen and not to the resume
        // screen.
        assertEquals(MainActivity::class.java.name, start().component!!.className)
    }

    @Test
    fun errorPaths() {
        // install returns a list, and the destructuring takes its first two files.
        val (f, gone) = DeviceFiles.install("p.pdf", "gone.txt")
        pdf(f, "secret")
        // Encrypted PDF: the password dialog, a wrong password asks again, the right one opens it.
        val a = Robolectric.buildActivity(PdfViewerActivity::class.java, tapInFiles("p.pdf")).setup().get()
        var d = passwordDialog(null)
        // The first dialog keeps the wrong-password line hidden.
        assertEquals(View.GONE, d.findViewById<View>(R.id.pdf_password_wrong).visibility)
        d.findViewById<EditText>(R.id.pdf_password).setText("wrong")
        d.findViewById<View>(R.id.pdf_password_open).performClick()
        // Passing d makes the wait ignore the dialog already seen and return the one shown after
        // the failed attempt.
        d = passwordDialog(d)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.pdf_password_wrong).visibility)
        d.findViewById<EditText>(R.id.pdf_password).setText("secret")
        d.findViewById<View>(R.id.pdf_password_open).performClick()
        DeviceFiles.waitFor(15) { pages(a)?.childCount == 2 }
        assertFalse(a.isFinishing)
        // Opened again: Recents keeps one row; cancelling the password closes the viewer.
        val again = Robolectric.buildActivity(PdfViewerActivity::class.java, Intent().putExtra("path", f.absolutePath)).setup().get()
        passwordDialog(d).findViewById<View>(R.id.pdf_password_cancel).performClick()
        assertTrue(again.isFinishing)
        assertEquals(1, dao.getRecents().size)
        // A document that is gone shows nothing and is not recorded.
        gone.delete()
        val o = Robolectric.buildActivity(OtherDocsActivity::class.java, Intent().putExtra("path", gone.absolutePath)).setup().visible().get()
        // The toast is the only thing waited for; after it, the viewer must have added no views.
        DeviceFiles.waitFor(15) { ShadowToast.getLatestToast() != null }
        assertEquals(0, o.binding.docViewLayout.childCount)
        assertFalse(dao.isRecent(gone.absolutePath))
        // No path: each viewer says so and closes.
        assertTrue(Robolectric.buildActivity(PdfViewerActivity::class.java).setup().get().isFinishing)
        // The PDF viewer's message is the literal "Cannot Open Pdf", while the office viewer below
        // uses the file_not_found string.
        assertEquals("Cannot Open Pdf", ShadowToast.getTextOfLatestToast())
        assertTrue(Robolectric.buildActivity(OtherDocsActivity::class.java).setup().get().isFinishing)
        assertEquals(a.getString(R.string.file_not_found), ShadowToast.getTextOfLatestToast())
        // A shared document that can't be read: the error toast, no viewer.
        val m = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://other.app/gone"))).setup().get()
        // No stream is registered for this Uri, unlike the notes.txt share earlier, and that is
        // what makes reading it fail.
        assertEquals(m.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(m).nextStartedActivity)
    }
}
