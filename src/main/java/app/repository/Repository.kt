package app.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.veltazo.pdf.database.Database
import documents.PdfFetcher
import relations.FolderWithPdfs
import model.FileItem
import app.storage.FavoriteEntry
import app.storage.Favorite
import app.storage.FileEntry
import app.storage.FavoritesDao
import java.io.File
import java.text.Collator
import java.text.SimpleDateFormat
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Repository {


    /**
     * Guards loadAllPdfs against starting a second scan; it is set before the scan starts and
     * cleared in classifyDocs, or when populate receives null.
     */
    var isLoading = false
    /**
     * Each load function builds this lazily from the database. The favourite helpers near the end
     * use it without creating it, so they do nothing while it is null.
     */
    var dao: FavoritesDao? = null
    @JvmField val classifyingFlag = MutableLiveData(false)

    /**
     * Holds every document found by the last scan, in the chosen sort order. classifyDocs builds
     * the category lists below from it, and they hold the same FileItem objects.
     */
    @JvmField val allDocs = ArrayList<FileItem>()
    /**
     * Set once a load finishes, whether or not documents were found.
     */
    val classifyDone = MutableLiveData(false)

    /**
     * Folder rows from the DAO, refilled by loadAllFolders.
     */
    @JvmField val folders = ArrayList<FileEntry>()

    @JvmField val favorites = ArrayList<Favorite>()
    /**
     * loadRecentPdfs replaces this whole list, so code still holding the old reference keeps the
     * old list.
     */
    @JvmField var recentPdfs: MutableList<FavoriteEntry> = ArrayList()

    @JvmField var documentGroups: List<FolderWithPdfs> = ArrayList()

    /**
     * A copy of allDocs that classifyDocs iterates, so the loop walks a list it refilled itself
     * rather than allDocs.
     */
    val documentsSnapshot = ArrayList<FileItem>()

    /**
     * Each category list keeps the order of allDocs, because classifyDocs appends items in that
     * order.
     */
    @JvmField val wordDocs = ArrayList<FileItem>()
    @JvmField val textFiles = ArrayList<FileItem>()
    @JvmField val slideFiles = ArrayList<FileItem>()
    @JvmField val pdfFiles = ArrayList<FileItem>()
    @JvmField val spreadsheetFiles = ArrayList<FileItem>()
    /**
     * Returns the wordDocs list itself, not a copy.
     */
    val allWord get() = wordDocs
    /** allDocs, as the document search names it. */
    val allFiles: ArrayList<FileItem> get() = allDocs

    /**
     * This is the same list object as spreadsheetFiles, not a copy, so an add to either one shows
     * in both.
     */
    @JvmField val documentFiles = spreadsheetFiles
    /**
     * Returns allDocs, so it holds every document type, not only PDFs.
     */
    val allPdfs: ArrayList<FileItem> get() = allDocs

    val exceptionHandler: CoroutineExceptionHandler = ErrorHandler

    /**
     * On Android 11 (API 30) and later, only all-files access counts. Earlier versions need both
     * the read and the write external storage permissions, and either one missing gives false.
     */
    fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Rebuilds the five category lists from allDocs by path suffix, then marks loading as
     * finished. The suffix checks are case-sensitive and the first match wins, so "Report.PDF" or
     * "notes.md" stay in allDocs but join no category. Example: allDocs holding a.pdf, b.docx and
     * c.txt gives pdfFiles [a.pdf], wordDocs [b.docx] and textFiles [c.txt].
     */
    fun classifyDocs() {

        Log.i("CLASSIFICATION_TAG", "classifyDocs: Started")
        // The lists are cleared first so that a repeated call doesn't duplicate entries.
        wordDocs.clear()
        textFiles.clear()
        slideFiles.clear()
        pdfFiles.clear()
        spreadsheetFiles.clear()
        documentsSnapshot.clear()
        documentsSnapshot.addAll(allDocs)

        for (currentItem in documentsSnapshot) {
            val currentPath = currentItem.file.absolutePath
            when {
                currentPath.endsWith(".doc") || currentPath.endsWith(".docx") -> {
                    wordDocs.add(currentItem)
                }

                currentPath.endsWith(".txt") -> {
                    textFiles.add(currentItem)
                }

                currentPath.endsWith(".ppt") || currentPath.endsWith(".pptx") -> {
                    slideFiles.add(currentItem)
                }

                currentPath.endsWith(".pdf") -> {
                    pdfFiles.add(currentItem)
                }

                currentPath.endsWith(".xls") || currentPath.endsWith(".xlsx") -> {
                    spreadsheetFiles.add(currentItem)
                }
            }
        }
        Log.i("CLASSIFICATION_TAG", "classifyDocs: Ended")
        placeholderPdf = FileItem(File(""), false, "", "", 1, 1, null, false, true)
        // Clearing the flag here lets the next loadAllPdfs call start a new scan.
        isLoading = false
        classifyDone.j(true)
    }

    /**
     * Clears folders at once on the calling thread, fills it from the DAO on the IO dispatcher,
     * then runs callback on the main thread. The callback runs even when the DAO gives null,
     * leaving folders empty.
     */
    fun loadAllFolders(context: Context, callback: () -> Unit) {

        folders.clear()

        if (dao == null) {
            dao = Database.instanceProvider.getInstance(context).onlineBookDao()
        }

        CoroutineScope(Dispatchers.IO).launch {
            val folders = dao?.getFolders()
            folders?.let { newFolders -> this@Repository.folders.addAll(newFolders) }
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Scans the MediaStore files table for documents, sorts them by the stored preference and
     * hands them to populate, which fills allDocs and runs classifyDocs on the main thread. A call
     * made while isLoading is true returns at once without a new scan.
     */
    fun loadAllPdfs(context: Context) {
        if (!isLoading) {


            isLoading = true
            Log.i("_FETCHER", "getAllPdfs: called")
            val preferences = context.getSharedPreferences(PDF_PREFS, Context.MODE_PRIVATE)
            // A missing preference reads as dd, so the default order is newest first.
            val sorting = preferences.getString(SORTING, dd)

            // An unknown sorting value leaves the list unsorted (0)
            val orderType = when (sorting) {
                dd -> DATE_DESCENDING
                da -> DATE_ASCENDING
                // Example: a stored "na" gives NAME_ASCENDING, which is 1, and that later selects
                // NameAsc with a locale collator.
                na -> NAME_ASCENDING
                nd -> NAME_DESCENDING
                fa -> SIZE_ASCENDING
                fd -> SIZE_DESCENDING
                else -> 0
            }

            Database.instanceProvider.getInstance(context).onlineBookDao()

            val fetcher = PdfFetcher(context)

            val sortingTemp = orderType

            // Uncaught exceptions in the scan go to ErrorHandler, which only logs them.
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                Log.i(
                    "_FETCHER",
                    "getAllPdfs: started Fetching with sorting $sortingTemp"
                )

                // A null list means nothing was found. In that case loading ends at once on this
                // IO thread, with no classification.
                fun populate(list: List<FileItem>?) {
                    Log.i("_FETCHER", "getAllPdfs: Fetched")
                    if (list != null) {
                        // The lists are refilled and classified on a new main-thread coroutine, so
                        // populate returns and logs "Populated" before classifyDocs has run.
                        CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                            // Replacing the contents rather than the list object keeps references
                            // held elsewhere valid, such as allFiles, allPdfs and results of
                            // getAllDocs.
                            allDocs.clear()
                            allDocs.addAll(list)
                            classifyDocs()
                        }
                    } else {
                        isLoading = false
                        classifyDone.j(true)
                    }
                    Log.i("_FETCHER", "getAllPdfs: Populated")
                }

                // Starts empty so that only this scan's results are sorted and passed on.
                fetcher.list.clear()

                val projection = arrayOf(
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MIME_TYPE
                )
                // From Android 10 (API 29) the external volume is named by the MediaStore
                // constant; earlier versions use the literal volume name.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Files.getContentUri("external")
                }

                val contentResolver: ContentResolver = context.contentResolver
                // No selection, selection arguments or sort order are given, so every row of the
                // files table comes back, and the loop below filters by suffix.
                val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
                cursor.use { curPdf ->
                    Log.i("TAG", "getPdfList: ${curPdf?.count}")
                    // moveToFirst is false for an empty result, which leads to populate(null)
                    // below.
                    if (curPdf!!.moveToFirst()) {
                        val columnData =
                            curPdf.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val displayName =
                            curPdf.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        do {
                            try {
                                // The DATA column holds the file's path. A null value, or a path
                                // outside the FileProvider's configured roots, throws, and the
                                // catch below skips that row.
                                val file = File(curPdf.getString(columnData))

                                // These are the same eight suffixes that classifyDocs sorts into
                                // categories, also matched case-sensitively.
                                if (file.absolutePath.endsWith(".docx") ||
                                    file.absolutePath.endsWith(".doc") ||
                                    file.absolutePath.endsWith(".pdf") ||
                                    file.absolutePath.endsWith(".xls") ||
                                    file.absolutePath.endsWith(".xlsx") ||
                                    file.absolutePath.endsWith(".ppt") ||
                                    file.absolutePath.endsWith(".pptx") ||
                                    file.absolutePath.endsWith(".txt")
                                ) {
                                    // Each FileItem gets the formatted date and size text, the raw
                                    // modified time and byte length, and a content URI from
                                    // getFileUri.
                                    fetcher.list.add(
                                        FileItem(
                                            file,
                                            formatDate(file.lastModified()),
                                            formatSize(file.length()),
                                            file.lastModified(),
                                            file.length(),
                                            getFileUri(context, file),
                                            false,
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Entries that cannot be read are skipped
                            }
                        } while (curPdf.moveToNext())
                        Log.i("MyTestingTag", "getAllPdfs: Fetched")
                        curPdf.close()
                        if (fetcher.list.isNotEmpty()) {
                            // Collator.getInstance uses the default locale, so name ordering
                            // follows that locale's rules rather than raw character codes.
                            val collator = Collator.getInstance()
                            // Each branch stores the sorted result back in fetcher.list before
                            // passing it to populate. An unrecognised order (0) passes the list in
                            // scan order.
                            when (sortingTemp) {
                                NAME_ASCENDING -> {
                                    fetcher.list =
                                        fetcher.list.sortedWith(PdfFetcher.NameAsc(collator))
                                                as MutableList<FileItem>
                                    populate(fetcher.list)
                                }

                                NAME_DESCENDING -> {
                                    fetcher.list =
                                        fetcher.list.sortedWith(PdfFetcher.NameDesc(collator))
                                                as MutableList<FileItem>
                                    populate(fetcher.list)
                                }

                                SIZE_ASCENDING -> {
                                    fetcher.list =
                                        fetcher.list.sortedWith(PdfFetcher.SizeAsc())
                                                as MutableList<FileItem>
                                    populate(fetcher.list)
                                }

                                SIZE_DESCENDING -> {
                                    Log.i(
                                        "PdfFetcherTag",
                                        "getAllDocuments: sorting Size descending"
                                    )
                                    // This branch sorts in place, whereas the other branches
                                    // replace the list with a sorted copy; a single element needs
                                    // no sort.
                                    if (fetcher.list.size > 1) {
                                        fetcher.list.sortWith(PdfFetcher.SizeDesc())
                                    }

                                    populate(fetcher.list)
                                }

                                DATE_ASCENDING -> {
                                    fetcher.list =
                                        fetcher.list.sortedWith(PdfFetcher.DateAsc())
                                                as MutableList<FileItem>
                                    populate(fetcher.list)
                                }

                                DATE_DESCENDING -> {
                                    fetcher.list =
                                        fetcher.list.sortedWith(PdfFetcher.DateDesc())
                                                as MutableList<FileItem>
                                    populate(fetcher.list)
                                }

                                else -> {
                                    populate(fetcher.list)
                                }
                            }
                        } else {
                            // Rows existed, but none had a document suffix.
                            populate(null)
                        }
                    } else {
                        curPdf.close()
                        // The query returned no rows.
                        populate(null)
                    }
                }
            }
        }
    }

    /**
     * Empties recentPdfs at once, then on the IO dispatcher replaces the field with the list the
     * DAO returns. Readers before that point see an empty list, and nothing signals completion.
     */
    fun loadRecentPdfs(context: Context) {

        recentPdfs.clear()

        if (dao == null) {
            dao = Database.instanceProvider.getInstance(context).onlineBookDao()
        }

        CoroutineScope(Dispatchers.IO).launch {
            dao?.getRecents()?.let {
                recentPdfs = it
            }
        }
    }

    /** Loads the one list the splash doesn't load itself, so every list is ready on the main screen. */
    fun preloadDocuments(context: Context) = loadFavoritePdfs(context)

    /**
     * Clears favorites at once, then on the IO dispatcher appends the DAO's favourites in reverse
     * order. This matches insertFavorite, which puts each new entry at the front.
     */
    @JvmStatic fun loadFavoritePdfs(context: Context) {

        favorites.clear()

        if (dao == null) {
            dao = Database.instanceProvider.getInstance(context).onlineBookDao()
        }

        CoroutineScope(Dispatchers.IO).launch {
            dao?.getFavorites()?.let {
                favorites.addAll(it.reversed())
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key so that launch finds it in the context.
     * It only logs the exception; the failed coroutine is still cancelled.
     */
    private object ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.i("TAG", ": $exception")
        }

    }

    /**
     * Sort codes run from 1 to 6, so the 0 produced by an unrecognised preference matches none of
     * them.
     */
    private const val NAME_ASCENDING = 0b001
    private const val NAME_DESCENDING = 0b010
    private const val SIZE_ASCENDING = 0b011
    private const val SIZE_DESCENDING = 0b100
    private const val DATE_ASCENDING = 0b101
    private const val DATE_DESCENDING = 0b110

    private const val PDF_PREFS = "PdfViewer"
    private const val SORTING = "sorting"

    /**
     * These are the values stored under the SORTING preference key, which loadAllPdfs maps to the
     * codes above.
     */
    private const val dd = "dd"
    private const val da = "da"
    private const val na = "na"
    private const val nd = "nd"
    private const val fa = "fa"
    private const val fd = "fd"

    @SuppressLint("SimpleDateFormat")
    @JvmStatic fun formatDate(lastModified: Long): String {
        return SimpleDateFormat("EEE, d MMM yyyy, h:mm a").format(lastModified)
    }

    /**
     * Uses integer division by 1024 at each step and moves to the next unit once the value reaches
     * 1000. Example: 500,000 bytes is 488 Kb. 1,500,000 bytes is 1464 KB, which becomes 1464 /
     * 1024 = 1 Mb.
     */
    fun formatSize(length: Long): String {
        val size: String
        val sizeInKB = length / 1024
        size = if (sizeInKB < 1000) {
            "$sizeInKB Kb"
        } else {
            val sizeLong = sizeInKB / 1024
            if (sizeLong < 1000) {
                "$sizeLong Mb"
            } else {
                val sizeInGB = sizeLong / 1024
                "$sizeInGB Gb"
            }
        }

        return size
    }

    fun getUriForFile(context: Context, file: File): Uri = getFileUri(context, file)

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
     * provider's configured paths, and the catch in loadAllPdfs then skips that file.
     */
    fun getFileUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            "parallax.pdf.word.all.document.reader.viewer.office.provider",
            file
        )
    }

    /** Shares any document (the office viewer's name for sharePdf). */
    @JvmStatic fun shareFile(context: Context, path: String) = sharePdf(context, path)

    /** The document-list status flag under the name the office viewer's menu reads it by. */
    @JvmField val statusLiveData: MutableLiveData<Boolean> = classifyDone

    /**
     * Returns silently when no file exists at path; otherwise it sends the file's content URI
     * through a chooser.
     */
    @JvmStatic fun sharePdf(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, file))
        context.startActivity(Intent.createChooser(shareIntent, "Share PDF"))
    }


    /**
     * Removes the item from allDocs and from the category list its suffix selects, then runs
     * callback. A suffix outside the five categories removes nothing and skips callback, while an
     * exception still runs callback.
     */
    fun removeFromLists(originalPdf: FileItem, callback: () -> Unit) {
        try {
            if (originalPdf.file.absolutePath.endsWith(".pdf")) {
                // remove drops only the first element equal to the item.
                allDocs.remove(originalPdf)
                pdfFiles.remove(originalPdf)
                callback()
            } else if (originalPdf.file.absolutePath.endsWith(".doc") || originalPdf.file.absolutePath.endsWith(
                    ".docx"
                )
            ) {
                allDocs.remove(originalPdf)
                wordDocs.remove(originalPdf)
                callback()
            } else if (originalPdf.file.absolutePath.endsWith(".ppt") || originalPdf.file.absolutePath.endsWith(
                    ".pptx"
                )
            ) {
                allDocs.remove(originalPdf)
                slideFiles.remove(originalPdf)
                callback()
            } else if (originalPdf.file.absolutePath.endsWith(".xls") || originalPdf.file.absolutePath.endsWith(
                    ".xlsx"
                )
            ) {
                allDocs.remove(originalPdf)
                spreadsheetFiles.remove(originalPdf)
                callback()
            } else if (originalPdf.file.absolutePath.endsWith(".txt")) {
                allDocs.remove(originalPdf)
                textFiles.remove(originalPdf)
                callback()
            }

        } catch (
            e: Exception
        ) {
            callback()
        }
    }

    @JvmStatic fun updateFile(originalPdf: FileItem, newFile: File, callback: () -> Unit) = updateFilePath(originalPdf, newFile, callback)

    /**
     * Sets the new File on the matching item in allDocs and in the category list picked by the old
     * path's suffix. A rename to a different extension therefore leaves the item in its old
     * category, and an unknown suffix changes nothing and skips callback.
     */
    @JvmStatic fun updateFilePath(originalPdf: FileItem, newFile: File, callback: () -> Unit) {
        try {
            if (originalPdf.file.absolutePath.endsWith(".pdf")) {
                updateIn(allDocs, originalPdf, newFile)
                updateIn(pdfFiles, originalPdf, newFile)
                callback()
                return
            } else if (originalPdf.file.absolutePath.endsWith(".doc") || originalPdf.file.absolutePath.endsWith(
                    ".docx"
                )
            ) {
                updateIn(allDocs, originalPdf, newFile)
                updateIn(wordDocs, originalPdf, newFile)
                callback()
                return
            } else if (originalPdf.file.absolutePath.endsWith(".ppt") || originalPdf.file.absolutePath.endsWith(
                    ".pptx"
                )
            ) {
                updateIn(allDocs, originalPdf, newFile)
                updateIn(slideFiles, originalPdf, newFile)
                callback()
                return
            } else if (originalPdf.file.absolutePath.endsWith(".xls") || originalPdf.file.absolutePath.endsWith(
                    ".xlsx"
                )
            ) {
                updateIn(allDocs, originalPdf, newFile)
                updateIn(spreadsheetFiles, originalPdf, newFile)
                callback()
                return
            } else if (originalPdf.file.absolutePath.endsWith(".txt")) {
                updateIn(allDocs, originalPdf, newFile)
                updateIn(textFiles, originalPdf, newFile)
                callback()
                return
            }
        } catch (e: Exception) {
            callback()
            return
        }
    }


    /**
     * indexOf gives -1 when no equal element exists, and takeIf then skips the update, so a
     * missing item leaves the list untouched.
     */
    private fun updateIn(list: ArrayList<FileItem>, originalPdf: FileItem, newFile: File) {

        list.indexOf(originalPdf)
            .takeIf { it >= 0 && it < list.size }
            ?.let {
                // Changes the FileItem in place rather than replacing it, so every list holding
                // that same object sees the new file.
                list[it].file = newFile
            }

    }

    @JvmField var placeholderPdf: FileItem? = null

    /** Whether the document is stored as a favourite (a DAO call: run it off the main thread). */
    fun isFavorite(file: File): Boolean = dao?.isFavorite(file.absolutePath) == true

    /** Removes the document from the favourites table and list (off the main thread). */
    fun removeFromFavorites(file: File) {
        // The row is deleted by absolute path, and the in-memory list is filtered by the same key.
        dao?.deleteFavorite(file.absolutePath)
        favorites.removeAll { it.path == file.absolutePath }
    }

    /** Stores the document as a favourite, in the table and the list (off the main thread). */
    fun insertFavorite(item: FileItem) {
        val favorite = Favorite(item.file.absolutePath, item.uri.toString(), item.date, item.size, item.lastModified, item.length)
        dao?.insertFavorite(favorite)
        // Dropping any entry with the same path first keeps one entry per document, and the new
        // one goes to the front.
        favorites.removeAll { it.path == favorite.path }
        favorites.add(0, favorite)
        // Sets the flag on the caller's item so it matches the stored state without a reload.
        item.isFavorite = true
    }

    /**
     * Returns the live allDocs list, not a copy, so changes made by the caller affect every user
     * of Repository.
     */
    fun getAllDocs(): ArrayList<FileItem> {
        return allDocs
    }

}
