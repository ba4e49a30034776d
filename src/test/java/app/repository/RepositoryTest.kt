/*
 * Checks the document scan. scan clears classifyDone, starts loadAllPdfs, waits for the flag to
 * turn true and returns the names in allDocs order. The first test mixes file types and expects
 * non-documents dropped, each type listed on its own and the newest first. The second test changes
 * the "sorting" preference between scans.
 */
package app.repository

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.DeviceFiles

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun scan(): List<String> {
        // Resetting the flag first stops the wait from passing on a true value left over from an
        // earlier scan.
        Repository.classifyDone.setValue(false)
        Repository.loadAllPdfs(context)
        DeviceFiles.waitFor { Repository.classifyDone.value == true }
        return Repository.allDocs.map { it.file.name }
    }

    @Test
    fun scanKeepsDocumentsClassifiesThemAndSortsNewestFirst() {
        DeviceFiles.install("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt", "f.doc", "photo.jpg")
        // The expected order is the reverse of the install order, and photo.jpg is not in it.
        assertEquals(listOf("f.doc", "e.txt", "d.pptx", "c.xlsx", "b.docx", "a.pdf"), scan())
        assertEquals(listOf("a.pdf"), Repository.pdfFiles.map { it.file.name })
        // .doc and .docx both go to wordDocs, in the same newest-first order.
        assertEquals(listOf("f.doc", "b.docx"), Repository.wordDocs.map { it.file.name })
        assertEquals(listOf("c.xlsx"), Repository.spreadsheetFiles.map { it.file.name })
        assertEquals(listOf("d.pptx"), Repository.slideFiles.map { it.file.name })
        assertEquals(listOf("e.txt"), Repository.textFiles.map { it.file.name })
        assertEquals("0 Kb", Repository.allDocs[0].size)
    }

    @Test
    fun scanFollowsTheSortingPreference() {
        DeviceFiles.install("b.pdf", "a.txt", "c.docx")
        // commit writes at once, so the scan sees the new value. The expected lists show that "na"
        // sorts by name ascending and "nd" by name descending.
        context.getSharedPreferences("PdfViewer", 0).edit().putString("sorting", "na").commit()
        assertEquals(listOf("a.txt", "b.pdf", "c.docx"), scan())
        context.getSharedPreferences("PdfViewer", 0).edit().putString("sorting", "nd").commit()
        assertEquals(listOf("c.docx", "b.pdf", "a.txt"), scan())
    }
}
