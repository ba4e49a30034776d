/*
 * Drives the Books tab under Robolectric the way a user does, clicking views, running the main
 * looper with idle and polling with DeviceFiles.waitFor for work that finishes off the main
 * thread. The helpers build on each other: booksTab opens MainActivity and waits for the classics
 * list, details goes on to one book's screen, epub writes a two-chapter archive, and reader with
 * page opens BookReader on a file and waits until its WebView has the HTML. fresh runs before and
 * after every test, so lists held in static objects never carry over. Downloads go through the
 * DownloadManager shadow: the test writes the file and sends the completion broadcast itself.
 */
package com.veltazo.pdf.fragments

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.BookReader
import com.veltazo.pdf.database.Database
import com.veltazo.pdf.models.OnlineBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The device's WebView lays every book out 2000 px tall. */
@Implements(WebView::class)
class TallWebView : ShadowWebView() {
    /**
     * With the height fixed, a scroll to 1000 px is half the book, which
     * readerKeepsThemeSpacingAndThePageItWasLeftAt expects to be saved as page 50.
     */
    @Implementation
    fun getContentHeight() = 2000
}

/** The Books tab from the program's start: catalogue, lists, search, details, download, reader. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TallWebView::class])
class BooksTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use asks the provider again after fresh() has
     * set Database.INSTANCE to null.
     */
    private val dao get() = Database.instanceProvider.getInstance(app).onlineBookDao()
    /**
     * Set only by booksTab; tests that call view() or list() must go through booksTab or details
     * first, or the lateinit read throws.
     */
    private lateinit var main: MainActivity

    /**
     * Running it after as well as before leaves no lists behind for the next test; searchVisible
     * is a static flag that newProcess does not reset.
     */
    @Before @After
    fun fresh() {
        DeviceFiles.newProcess()
        BooksListFragment.searchVisible = false
    }

    /**
     * Runs only tasks already queued on the main looper; work handed to other threads needs
     * waitFor instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : View> view(id: Int): T = main.findViewById(id)
    /**
     * The !! fails the test at once if the RecyclerView has no adapter yet.
     */
    private fun list(id: Int) = view<RecyclerView>(id).adapter!!
    private fun texts(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** Taps the row that shows text, as the user does. */
    private fun tap(root: View, text: String) {
        // first() throws when no view shows the text, failing the test at the tap.
        var row = texts(root, text).first()
        // The text usually sits in a child of the row; climbing parents finds the nearest view
        // with a click listener, the one the user would press.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    /** MainActivity, bottom nav Books, then the catalogue is in. */
    private fun booksTab() {
        // setup() takes the activity through create, start and resume and makes it visible.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        view<View>(R.id.booksFragment).performClick()
        // The catalogue fills the list asynchronously; a list or adapter not there yet counts as
        // 0, since the elvis binds before the comparison.
        DeviceFiles.waitFor { view<RecyclerView>(R.id.rv_classic_books)?.adapter?.itemCount ?: 0 > 0 }
    }

    /** Books tab, Classics "View all", a book's details. */
    private fun details(title: String) {
        booksTab()
        view<View>(R.id.tv_classic_view_all).performClick()
        idle()
        tap(view(R.id.rv_online), title)
    }

    /** A small EPUB: container.xml naming the OPF, whose spine lists two XHTML chapters. */
    private fun epub(file: File) = file.apply {
        // The download destination and the books folder may not exist yet.
        parentFile!!.mkdirs()
        // The manifest names two.xhtml before one.xhtml while the spine orders a (one) before b
        // (two), so text in the right order shows the reader follows the spine.
        ZipOutputStream(outputStream()).use { zip ->
            mapOf(
                "mimetype" to "application/epub+zip",
                "META-INF/container.xml" to """<container><rootfiles><rootfile full-path="OEBPS/book.opf"/></rootfiles></container>""",
                "OEBPS/book.opf" to """<package><manifest><item id="b" href="two.xhtml"/><item id="a" href="one.xhtml"/></manifest>""" +
                    """<spine><itemref idref="a"/><itemref idref="b"/></spine></package>""",
                "OEBPS/one.xhtml" to "<html><body><p>It is a truth universally acknowledged</p></body></html>",
                "OEBPS/two.xhtml" to "<html><body><p>Chapter two</p></body></html>",
            ).forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
        }
    }

    /**
     * Returns the controller, not the activity, so a test can pause, stop and destroy it; the
     * extras carry the path, the file name and the book's database id.
     */
    private fun reader(book: File, id: String) = Robolectric.buildActivity(BookReader::class.java,
        Intent(app, BookReader::class.java).putExtra("book_path", book.path).putExtra("book_name", book.name).putExtra("book_id", id)).setup().visible()

    private fun page(reader: BookReader): WebView {
        val web = reader.findViewById<WebView>(R.id.book_web_view)
        // The shadow records what the reader passes to loadDataWithBaseURL; polling for it waits
        // out the reader's parsing.
        DeviceFiles.waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
        // The shadow WebView runs no page, so the test calls onPageFinished itself to start what
        // the reader does after a load.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        return web
    }

    /**
     * Ten classics and ten featured books come from the bundled catalogue, and the library row
     * stays empty with nothing downloaded.
     */
    @Test
    fun booksTabFillsItsSectionsFromTheBundledCatalogue() {
        booksTab()
        // library.csv: rows 1, 3, 5... are classics, rows 2, 4... featured; ten of each are shown.
        assertEquals(10, list(R.id.rv_classic_books).itemCount)
        assertEquals(10, list(R.id.rv_featured_books).itemCount)
        assertEquals(0, list(R.id.rv_library_books).itemCount)
        assertEquals(1, texts(view(R.id.rv_classic_books), "Pride and Prejudice").size)
        assertEquals(1, texts(view(R.id.rv_featured_books), "Frankenstein; Or, The Modern Prometheus").size)
        assertEquals(View.GONE, view<View>(R.id.books_progress).visibility)
    }

    /**
     * "View all" shows all 21 featured books where the tab showed ten; the grid hides authors, the
     * list shows them.
     */
    @Test
    fun viewAllListsEverySectionBookAsGridOrList() {
        booksTab()
        view<View>(R.id.tv_featured_view_all).performClick()
        idle()
        assertEquals(main.getString(R.string.featured), view<TextView>(R.id.toolbar_text).text)
        assertEquals(21, list(R.id.rv_online).itemCount)
        assertTrue(texts(view(R.id.rv_online), "Shelley, Mary Wollstonecraft, 1797-1851").isEmpty())
        view<View>(R.id.online_grid_selector).performClick()
        // The list rows show the authors too, and the choice is kept.
        assertEquals(1, texts(view(R.id.rv_online), "Shelley, Mary Wollstonecraft, 1797-1851").size)
        // The default true means a false here proves the choice was written to the PdfViewer
        // preferences.
        assertFalse(app.getSharedPreferences("PdfViewer", 0).getBoolean("online_grid", true))
    }

    /**
     * "PRIDE" matching "Pride and Prejudice" shows the filter ignores case; waitFor because the
     * list changes after the text, not at once.
     */
    @Test
    fun searchFiltersTheListByTitle() {
        booksTab()
        view<View>(R.id.tv_classic_view_all).performClick()
        idle()
        view<View>(R.id.online_search).performClick()
        view<EditText>(R.id.et_search).setText("PRIDE")
        DeviceFiles.waitFor { list(R.id.rv_online).itemCount == 1 }
        assertEquals(1, texts(view(R.id.rv_online), "Pride and Prejudice").size)
    }

    /**
     * Download enqueues a system download of the book's EPUB and shows a dialog; on completion the
     * book is expected to be recorded, moved into the app's books folder and opened by the button,
     * now Read now.
     */
    @Test
    fun detailsDownloadThroughTheSystemThenReadTheBook() {
        details("Pride and Prejudice")
        assertEquals("Austen, Jane, 1775-1817", view<TextView>(R.id.tv_detail_author_name).text)
        view<Button>(R.id.detail_action).performClick()
        idle()
        // getRequest(0) is the first request enqueued, and the broadcast below names the same id
        // 0.
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals("https://www.gutenberg.org/ebooks/1342.epub", request.uri.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The system writes the file where the request said, then announces the completed download.
        epub(File(request.destination.path))
        // Set before the broadcast, so the app's handling of it sees a successful download.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        idle()
        assertEquals(main.getString(R.string.download_successfull), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The book is expected at dataDir/books under its title, as the reader intent below shows,
        // and no longer at the download location.
        assertFalse(File(request.destination.path).exists())
        DeviceFiles.waitFor { dao.getOnlineBook("1342") != null }
        // The book's access time is the download's own, in milliseconds.
        assertTrue(System.currentTimeMillis() - dao.getOnlineBook("1342").accessTime in 0..60_000)
        assertEquals(main.getString(R.string.read_now), view<Button>(R.id.detail_action).text)
        view<Button>(R.id.detail_action).performClick()
        // nextStartedActivity hands back the intent instead of starting it, so the test builds the
        // reader from that intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(File(main.applicationInfo.dataDir, "books/Pride and Prejudice.epub").path, started.getStringExtra("book_path"))
        val web = page(Robolectric.buildActivity(BookReader::class.java, started).setup().get())
        // Chapter one ends and chapter two begins in a new div of class chapter, in spine order.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("It is a truth universally acknowledged</p></div>\n<div class=\"chapter\"><p>Chapter two"))
        // Back on the Books tab (the screens' back arrows), the library holds the book.
        view<View>(R.id.imageFilterView).performClick()
        view<View>(R.id.online_back).performClick()
        idle()
        // The library list refreshes asynchronously after returning.
        DeviceFiles.waitFor { list(R.id.rv_library_books).itemCount == 1 }
        assertEquals(1, texts(view(R.id.rv_library_books), "Pride and Prejudice").size)
    }

    /**
     * Theme, line spacing and brightness chosen in the reader's sheets apply to the page and
     * survive a reopen, as does the scroll position saved when the reader is destroyed.
     */
    @Test
    fun readerKeepsThemeSpacingAndThePageItWasLeftAt() {
        // A row for id 158 is inserted first; the test later reads the saved page from it.
        dao.insertOnlineBook(OnlineBook(id_num = "158", title = "Emma"))
        val book = epub(File(app.applicationInfo.dataDir, "books/Emma.epub"))
        val first = reader(book, "158")
        val web = page(first.get())
        first.get().findViewById<View>(R.id.book_options).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.theme_dark).performClick()
        first.get().findViewById<View>(R.id.book_text_options).performClick()
        // The text options sheet marks the dark theme chosen in the other dialog, so both share
        // the choice.
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.theme_dark_mark).visibility)
        sheet.findViewById<View>(R.id.spacing_three).performClick()
        sheet.findViewById<View>(R.id.auto_brightness).performClick()
        assertEquals(0.1f, first.get().window.attributes.screenBrightness)
        // Firing onPageFinished again makes the reader apply the current styles as JavaScript:
        // dark colours, line height 2 for spacing three, and 12 px padding.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        assertEquals("document.body.style.background='DarkSlateGray';document.body.style.color='GhostWhite';" +
            "document.body.style.lineHeight='2';document.body.style.padding='12px';", shadowOf(web).lastEvaluatedJavascript)
        web.scrollTo(0, 1000)
        // Taking the reader down saves the position: 1000 of 2000 px comes out as page 50.
        first.pause().stop().destroy()
        DeviceFiles.waitFor { dao.getOnlineBook("158")!!.currentPage == 50 }
        // The brightness is back at 0.1 as soon as the new reader is set up.
        val again = page(reader(book, "158").get().also { assertEquals(0.1f, it.window.attributes.screenBrightness) })
        // The scroll is restored only after the main looper's clock moves on by a second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1000, again.scrollY)
    }

    /**
     * With no match the placeholder replaces the list; the first back closes the search and brings
     * back all 21 books, the second leaves the list for the tab.
     */
    @Test
    fun searchWithoutMatchShowsThePlaceholderAndBackRestoresTheList() {
        booksTab()
        view<View>(R.id.tv_classic_view_all).performClick()
        idle()
        view<View>(R.id.online_search).performClick()
        view<EditText>(R.id.et_search).setText("no such book")
        DeviceFiles.waitFor { list(R.id.rv_online).itemCount == 0 }
        assertEquals(View.VISIBLE, view<View>(R.id.placeholder).visibility)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(21, list(R.id.rv_online).itemCount)
        assertEquals(View.GONE, view<View>(R.id.placeholder).visibility)
        assertEquals(View.GONE, view<View>(R.id.parent_search_view).visibility)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(10, list(R.id.rv_classic_books).itemCount)
    }

    /**
     * A failed download gives an error toast, closes the dialog and restores Download; offline, no
     * second request is made; an EPUB that is not a ZIP closes the reader with an error.
     */
    @Test
    fun failedDownloadNoNetworkAndBrokenBook() {
        details("Emma")
        view<Button>(R.id.detail_action).performClick()
        idle()
        shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0)).status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        idle()
        assertEquals(main.getString(R.string.unable_to_download), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(main.getString(R.string.download), view<Button>(R.id.detail_action).text)

        // A null active network makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        view<Button>(R.id.detail_action).performClick()
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        // Still one request: the offline tap enqueued nothing.
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)

        val broken = File(app.applicationInfo.dataDir, "books/Emma.epub").apply { parentFile!!.mkdirs(); writeText("not a zip") }
        val reader = reader(broken, "158").get()
        DeviceFiles.waitFor { reader.isFinishing }
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }
}
