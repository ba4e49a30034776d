/*
 * Holds the document actions the list pages share: renaming on disk, the delete, rename and
 * details dialogs, toasts, sharing and the premium offer. The dialogs only gather a choice and
 * hand it to the caller's lambda, which does the work. renameFile checks and renames on the
 * calling coroutine's thread. It then switches to Main to show a toast, or to swap the renamed
 * file into every Repository list so each row keeps its other data.
 */
package fileactions

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import app.ui.actions.PremiumDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R
import java.io.File

/** A labelled value of the PDF details dialog (the rating). */
data class Author(val label: String, val value: String)

/** The folder a document lies in, as the PDF details show it. */
fun get(file: File): String = file.parent ?: ""

/** The document's file uri; sharing turns it into the app's FileProvider uri. */
val File.uri: Uri get() = Uri.fromFile(this)

/**
 * Renames the document on disk to newName (its extension is kept when newName has none) and puts
 * the new file in the lists in place of the old one. A taken name, a file gone from disk or a
 * failed rename shows its toast and gives null. Call it off the main thread.
 */
suspend fun File.renameFile(newName: String, context: Context): File? {
    // A name containing any dot is taken whole. Renaming a.pdf to "report" gives report.pdf, but
    // renaming it to "report.v2" gives report.v2 with no .pdf added.
    val target = File(parentFile, if (newName.contains('.')) newName else "$newName.$extension")
    // The checks run in this order, so a taken target name is reported even when the source is
    // also gone. renameTo runs only when both earlier checks pass, and all of this stays on the
    // caller's thread.
    val failure = when {
        target.exists() -> R.string.file_with_same_name_already_exists
        !exists() -> R.string.file_not_found
        !renameTo(target) -> R.string.rename_failed
        else -> null
    }
    // Toasts and the Repository lists are touched only on Main, so the result is decided before
    // the switch and only reported here.
    return withContext(Dispatchers.Main) {
        if (failure != null) {
            CommonUtils.showToast(context, context.getString(failure))
            return@withContext null
        }
        // Each typed list holds its own FileItem for the file, so every list is rewritten; a list
        // without the file is left as it was.
        for (list in listOf(Repository.allDocs, Repository.pdfFiles, Repository.wordDocs, Repository.spreadsheetFiles,
            Repository.slideFiles, Repository.textFiles)) {
            // Matches by File equality, meaning the same path, and copy keeps the item's date,
            // size and favourite state.
            list.replaceAll { if (it.file == this@renameFile) it.copy(file = target) else it }
        }
        target
    }
}

/** The PDF page's dialogs and actions: plain AlertDialogs, toasts and the share intent. */
object CommonUtils {
    /** Asks before deleting the document; onResult(true) when the user confirms. */
    fun showDeleteFile(context: Context, fileName: String, onResult: (Boolean) -> Unit) {
        // Cancel reports false and Delete reports true. Dismissing the dialog another way, such as
        // back or an outside tap, calls onResult with neither.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.delete))
            .setMessage(context.getString(R.string.deletethis) + "\n" + fileName)
            .setNegativeButton(context.getString(R.string.cancel)) { _, _ -> onResult(false) }
            .setPositiveButton(context.getString(R.string.delete)) { _, _ -> onResult(true) }
            .show()
    }

    /** A dialog with the name (its part before the extension selected); onAction gets the new name. */
    fun showRenameOrMoveDialog(
        context: Context,
        title: String,
        message: String,
        fileName: String,
        actionButtonText: String,
        onAction: (String) -> Unit,
    ) {
        val input = EditText(context)
        input.setText(fileName)
        // substringBeforeLast gives the whole name when there is no dot: "notes.pdf" selects
        // "notes", while "notes" selects all five letters.
        input.setSelection(0, fileName.substringBeforeLast('.').length)
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(input)
            .setNegativeButton(context.getString(R.string.cancel), null)
            .setPositiveButton(actionButtonText) { _, _ ->
                val newName = input.text.toString().trim()
                // The text is trimmed first, so a name made only of spaces counts as empty. In
                // that case onAction never runs, and the dialog still closes.
                if (newName.isNotEmpty()) onAction(newName)
                else showToast(context, context.getString(R.string.name_can_t_be_empty))
            }
            .show()
    }

    /**
     * Always uses the short duration. It must be called on the main thread, which renameFile
     * arranges.
     */
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The document's details by name: name, path, size and date. */
    fun buildMap(fragment: Fragment, context: Context, item: FileItem): Map<String, String> = mapOf(
        "name" to item.file.name,
        "path" to item.file.absolutePath,
        "size" to item.size,
        "date" to item.date,
    )

    /** The details dialog: rating, date added and location, with the favourite button. */
    fun showPdfDetails(
        context: Context,
        fileName: String,
        author: Author,
        addedAt: Pair<String, String>,
        fileLoc: Pair<String, String>,
        isFavorite: Boolean,
        onFavoriteClick: () -> Unit,
    ) {
        // The message is three "label: value" lines, in rating, added, location order. The neutral
        // button's text follows isFavorite, and any button closes the dialog after its action.
        AlertDialog.Builder(context)
            .setTitle(fileName)
            .setMessage("${author.label}: ${author.value}\n${addedAt.first}: ${addedAt.second}\n${fileLoc.first}: ${fileLoc.second}")
            .setNeutralButton(context.getString(if (isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites)) { _, _ -> onFavoriteClick() }
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shares the document through the app's FileProvider. */
    fun sharePDFFile(context: Context, uri: Uri) {
        // A Uri without a path ends the call with nothing shared. For a file uri, the path is the
        // absolute file path that Repository.sharePdf takes.
        Repository.sharePdf(context, uri.path ?: return)
    }

    /** The premium offer. */
    fun showPremiumSubscriptionAds(context: Context) {
        // A context that is not a FragmentActivity, such as the application context, shows
        // nothing.
        val activity = context as? FragmentActivity ?: return
        PremiumDialogFragment().show(activity.supportFragmentManager, "premium")
    }
}
