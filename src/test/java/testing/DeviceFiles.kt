package testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.Manifest
import app.adapters.DocumentAdapter
import app.adapters.FolderSelectionAdapter
import app.repository.Repository
import com.veltazo.pdf.database.Database
import com.veltazo.pdf.fragments.FilesFragment
import com.veltazo.pdf.fragments.ForyouFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The device's MediaStore for a test or a run: real files on external storage, served as
 * MediaStore.Files rows (DISPLAY_NAME, DATE_ADDED, DATA, MIME_TYPE).
 */
class DeviceFiles : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection).apply {
            Environment.getExternalStorageDirectory().walk().filter { it.isFile }.forEach { file ->
                addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.Files.FileColumns.DISPLAY_NAME -> file.name
                        MediaStore.Files.FileColumns.DATE_ADDED -> file.lastModified() / 1000
                        MediaStore.Files.FileColumns.DATA -> file.absolutePath
                        else -> null
                    }
                })
            }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** The lists live in objects that outlive a test: each test starts as a new process would, on a device with external storage. */
        fun newProcess() {
            ShadowEnvironment.addExternalDir("storage")
            Database.INSTANCE = null; Repository.dao = null; Repository.isLoading = false
            Repository.classifyDone.value = false; FilesFragment.permissionGranted.value = false
            listOf(Repository.allDocs, Repository.pdfFiles, Repository.wordDocs, Repository.spreadsheetFiles, Repository.slideFiles,
                Repository.textFiles, Repository.favorites, Repository.recentPdfs, Repository.folders, ForyouFragment.pdfThumbnails,
                DocumentAdapter.selectedItems, FolderSelectionAdapter.selectedItems).forEach { it.clear() }
            DocumentAdapter.hasSelection.value = false; FolderSelectionAdapter.allSelected.value = false
            DocumentAdapter.store = null; ForyouFragment.suggestionsLoading = false
        }

        /** Serves MediaStore from external storage and writes the named files there. */
        fun install(vararg names: String): List<File> {
            Robolectric.setupContentProvider(DeviceFiles::class.java, MediaStore.AUTHORITY)
            ShadowEnvironment.addExternalDir("storage")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            return names.mapIndexed { i, name ->
                File(Environment.getExternalStorageDirectory(), "Documents/$name").apply {
                    parentFile!!.mkdirs()
                    writeText("content of $name")
                    setLastModified(1_700_000_000_000L + i * 60_000L)
                }
            }
        }

        /** Idles the main looper until done() holds, for work that hops through IO. */
        fun waitFor(done: () -> Boolean) {
            repeat(200) {
                if (done()) return
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
            check(done()) { "timed out" }
        }

        /** waitFor with a bound in seconds, for slower IO work such as rendering pages. */
        fun waitFor(seconds: Int, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
            check(done()) { "timed out" }
        }
    }
}
