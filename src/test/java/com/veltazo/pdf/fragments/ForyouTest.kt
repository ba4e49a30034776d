/*
 * Tests the For you tab through the real start path: each test resets the process-wide lists,
 * writes files to external storage with DeviceFiles.install, creates SplashActivity to load the
 * Repository lists, waits for them, then opens MainActivity. Views are found by walking a
 * RecyclerView's children for an id, so results come in item order, and opened() reads the class
 * and path of the activity the screen last started. The tests cover recents and favourites, the
 * nine suggested PDF thumbnails and their refresh, and hiding suggestions from Settings.
 */
package com.veltazo.pdf.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.adapters.DocumentAdapter
import app.repository.Repository
import app.storage.Favorite
import app.storage.FavoriteEntry
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.veltazo.pdf.activities.SplashActivity
import com.veltazo.pdf.database.Database
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ForyouTest {
    /** The lists live in objects that outlive a test: each test starts as a new process would. */
    @Before
    fun fresh() = DeviceFiles.newProcess()

    companion object {
        // A getter, so every use reaches the database again after newProcess has reset it.
        val dao get() = Database.instanceProvider.getInstance(RuntimeEnvironment.getApplication()).onlineBookDao()

        /** The splash loads the lists; then the main screen opens on For you. */
        fun start(recents: Int = 0, favourites: Int = 0): MainActivity {
            // The splash is only created; its load goes on without it, and with the defaults of 0
            // the wait comes down to classifyDone.
            Robolectric.buildActivity(SplashActivity::class.java).create()
            DeviceFiles.waitFor { Repository.classifyDone.value == true && Repository.recentPdfs.size == recents && Repository.favorites.size == favourites }
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }
    }

    /**
     * One blank page saved by PDFBox over the text install wrote, so the file is a PDF that
     * renders.
     */
    private fun pdf(file: File) = PDDocument().use { it.addPage(PDPage()); it.save(file) }

    /** The views with this id in the list, in item order. */
    private fun MainActivity.views(list: Int, id: Int): List<View> {
        // Depth-first over children in index order; a match is returned without searching inside
        // it, and only items laid out as children are found.
        fun walk(v: View): List<View> = if (v.id == id) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } }.orEmpty()
        return walk(findViewById(list))
    }

    /**
     * Suggestion rows use their own title view id, every other list the recents one.
     */
    private fun MainActivity.titles(list: Int) = views(list, if (list == R.id.suggestions_rv) R.id.suggestions_title_holder else R.id.recents_title_holder).map { (it as TextView).text.toString() }

    /**
     * Each call takes the next started intent off the shadow, so each needs a click before it.
     */
    private fun MainActivity.opened() = shadowOf(this).nextStartedActivity.let { it.component!!.className to it.getStringExtra("path") }

    private fun MainActivity.idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Recents inserted with 1, 2, 0 as first argument show as a, b, c, highest first; the PDF
     * opens in PdfViewerActivity, the Word and text files in OtherDocsActivity.
     */
    @Test
    fun recentsNewestFirstAndFavouritesOpenInTheirViewer() {
        val (a, b, c) = DeviceFiles.install("a.pdf", "b.docx", "c.txt")
        pdf(a)
        dao.insertRecent(FavoriteEntry(1, b.path))
        dao.insertRecent(FavoriteEntry(2, a.path))
        dao.insertRecent(FavoriteEntry(0, c.path))
        dao.insertFavorite(Favorite(c.path, "uri", "today", "1 Kb", 1, 1))
        val main = start(recents = 3, favourites = 1)
        // The ad manager that the lists share keeps no activity alive.
        assertFalse(DocumentAdapter.store!!.context is Activity)

        assertEquals(listOf("a", "b", "c"), main.titles(R.id.recents_rv))
        assertEquals(listOf("c"), main.titles(R.id.favorites_rv))
        main.views(R.id.recents_rv, R.id.button)[0].performClick()
        assertEquals(PdfViewerActivity::class.java.name to a.path, main.opened())
        main.views(R.id.recents_rv, R.id.button)[1].performClick()
        assertEquals(OtherDocsActivity::class.java.name to b.path, main.opened())
        main.views(R.id.favorites_rv, R.id.button)[0].performClick()
        assertEquals(OtherDocsActivity::class.java.name to c.path, main.opened())

        // The cross takes a recent out of the table and the list, also on two quick taps.
        main.views(R.id.recents_rv, R.id.recents_holder_cross).let { it[0].performClick(); it[2].performClick() }
        DeviceFiles.waitFor { Repository.recentPdfs.size == 1 }
        assertEquals(listOf(b.path), dao.getRecents().map { it.path })
        assertEquals(listOf("b"), main.titles(R.id.recents_rv))

        // A tap on the favourite's card opens its details.
        (main.views(R.id.favorites_rv, R.id.fav_holder_card)[0].parent as View).performClick(); main.idle()
        // The first fragment hosts the tab's own stack, whose top is then the details screen.
        assertTrue(main.supportFragmentManager.fragments[0].childFragmentManager.fragments.last() is DetailsFragment)
    }

    @Test
    fun suggestionsShowNinePdfThumbnailsAndRefreshPicksAgain() {
        DeviceFiles.install(*Array(12) { "p$it.pdf" }).forEach { pdf(it) }
        val main = start()
        // Up to 30 seconds, since thumbnails are rendered from the pages.
        DeviceFiles.waitFor(30) { main.titles(R.id.suggestions_rv).size == 9 }
        val first = main.titles(R.id.suggestions_rv)
        assertEquals(9, first.toSet().size)
        main.views(R.id.suggestions_rv, R.id.suggestions_image_holder).forEach { assertNotNull((it as ImageView).drawable) }

        main.findViewById<View>(R.id.suggestions_refresh).performClick()
        // A second main screen, as after a rotation, while that load runs: no second load fills
        // the same lists beside it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceFiles.waitFor(30) { main.titles(R.id.suggestions_rv).size == 9 && main.titles(R.id.suggestions_rv) != first && !ForyouFragment.suggestionsLoading }
        assertEquals(9, ForyouFragment.pdfThumbnails.map { it.item.file }.distinct().size)
        assertEquals(9, ForyouFragment.pdfThumbnails.size)
        main.views(R.id.suggestions_rv, R.id.filledButton)[0].performClick()
        assertEquals(PdfViewerActivity::class.java.name, main.opened().first)
    }

    @Test
    fun placeholderWithoutDocumentsOnlyRenderablePdfsSuggestedAndThePrefHidesThem() {
        // No names: provider and permission are in place but storage holds no documents.
        DeviceFiles.install()
        var main = start()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.placeholder).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.suggestions_rv).visibility)

        // Resets the process state mid-test, so the second start loads afresh.
        DeviceFiles.newProcess()
        // A text file named .pdf and a Word file give no thumbnail.
        val (_, real) = DeviceFiles.install("broken.pdf", "real.pdf", "w.docx")
        pdf(real)
        main = start()
        DeviceFiles.waitFor(30) { main.titles(R.id.suggestions_rv).isNotEmpty() }
        assertEquals(listOf("real"), main.titles(R.id.suggestions_rv))

        // Hide suggestions in Settings, then come back to For you.
        main.findViewById<View>(R.id.settingsFragment).performClick(); main.idle()
        // switch1 on the Settings screen turns suggestions off.
        main.findViewById<View>(R.id.switch1).performClick()
        main.findViewById<View>(R.id.foryouFragment).performClick(); main.idle()
        for (id in listOf(R.id.suggestions_rv, R.id.tv_suggestions, R.id.suggestions_refresh))
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
    }
}
