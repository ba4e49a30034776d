/*
 * Handles taps on a file's popup menu. Each branch first records a screen name on the parent
 * FilesFragment, then opens, toggles favorite, shares, moves, renames, deletes or shows details
 * for the file. Favorite toggling and the rename keyboard delay run in coroutines started here.
 * Renaming, info and delete work from the list position, and renaming and delete also need the
 * hosting activity to be a MainActivity. The parent fragment is cast to FilesFragment in almost
 * every branch, so a different parent throws ClassCastException.
 */
package fileactions

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import dialogs.DialogFactory
import windows.WindowUtils
import model.FileItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import views.ViewBinder
import app.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * Holds the tapped file, its list position and its thumbnail view; the thumbnail serves as the
 * shared element when navigating to details.
 */
class FileMenuClickListener(
    private val fragment: FileListFragment2,
    private val fileItem: FileItem,
    private val activity: FragmentActivity,
    private val position: Int,
    private val imageView: ImageView
) : PopupMenu.OnMenuItemClickListener{

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item falls through to else and returns false, so the tap is reported as
        // unhandled.
        when (item?.itemId) {
            // Open the file as PDF or as another document type
            R.id.menu_open -> {

                (fragment.parentFragment as FilesFragment).setScreenName("files_open")
                // The suffix check is case-sensitive, so a name ending in ".PDF" goes to
                // openOtherDoc.
                if (fileItem.file.name.endsWith(".pdf"))
                    (fragment.parentFragment as FilesFragment).openPdf(fileItem.file.absolutePath)
                else
                    (fragment.parentFragment as FilesFragment).openOtherDoc(fileItem.file.absolutePath)
            }

            // Add or remove from favorites
            R.id.menu_add_fav -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_fav")

                // The coroutine is started and not awaited, so the menu returns true before the
                // favorite change is written.
                CoroutineScope(Dispatchers.IO).launch {
                    // If the dao or its answer is null, neither add nor remove runs, but the
                    // favorites list below is still reloaded.
                    Repository.dao?.isFavorite(fileItem.file.absolutePath)?.let {
                        if (it) {
                            (fragment.parentFragment as FilesFragment).removeFavorite(fileItem)
                        }
                            else {
                            (fragment.parentFragment as FilesFragment).addToFavorites(fileItem)
                        }
                    }
                    // Runs after the toggle in the same coroutine, so the reload sees the updated
                    // favorite state.
                    Repository.loadFavoritePdfs(activity)
                }
            }

            // Share the file
            R.id.menu_share -> {

                (fragment.parentFragment as FilesFragment).setScreenName("files_share")
                Repository.sharePdf(activity, fileItem.file.absolutePath.toString())
            }

            // Move the file to a different folder
            R.id.menu_move -> {

                (fragment.parentFragment as FilesFragment).setScreenName("files_move")

                (fragment.parentFragment as FilesFragment).showFolderSheet()
            }

            // Rename the file
            R.id.menu_rename -> {

                (fragment.parentFragment as FilesFragment).setScreenName("files_rename")
                // If the activity is null or not a MainActivity, no dialog appears, yet the click
                // still returns true.
                val currentActivity = fragment.activity
                if (currentActivity is MainActivity) {
                    val dialog = DialogFactory.createDialog(currentActivity, 1, false)
                    dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }
                    dialog.setContentView(R.layout.renamediaogue)

                    val cancel = dialog.findViewById<TextView>(R.id.cancelClick)
                    val headingRename = dialog.findViewById<TextView>(R.id.headingRename)
                    val rename = dialog.findViewById<TextView>(R.id.okClick)

                    val editText = dialog.findViewById<EditText>(R.id.editTextFileName)

                    // The old name and path are read from Repository.spreadsheetFiles at position,
                    // not from fileItem.
                    val spreadsheetFiles = Repository.spreadsheetFiles

                    // The field shows the name without its extension, so the user edits only the
                    // base name.
                    val oldName =
                        spreadsheetFiles[position].file.nameWithoutExtension

                    val path = spreadsheetFiles[position].file.absolutePath
                    editText.setText(oldName)
                    dialog.show()

                    // The 200 ms wait lets the dialog appear before focus and the keyboard are
                    // requested on the main dispatcher.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            editText.setSelectAllOnFocus(true)
                            editText.requestFocus()
                            currentActivity.showKeyboard(
                                currentActivity,
                                editText
                            )
                        }
                    }

                 ViewBinder.setOnClick(cancel) {
                     dialog.dismiss()
                 }
                    ViewBinder.setOnClick(rename) {

                            // Input is trimmed, so a name of only spaces counts as empty; in that
                            // case a toast is shown and the dialog stays open.
                            val newName = editText.text.toString().trim()
                            if (newName.isNotEmpty()) {
                                // The dialog is passed along with the old path and position; this
                                // listener does not dismiss it itself.
                                fragment.renameFile(
                                    path,
                                    position,
                                    newName,
                                    dialog
                                )
                            } else {
                                Toast.makeText(currentActivity, fragment.requireContext().getString(R.string.name_can_t_be_empty), Toast.LENGTH_SHORT).show()
                            }

                    }
                }
            }
            // Delete the file
            R.id.menu_delete -> {

                (fragment.parentFragment as FilesFragment).setScreenName("files_delete")
                val currentActivity = fragment.activity
                if (currentActivity is MainActivity) {
                    // Cancel only closes the dialog; the delete button hands the list position to
                    // PdfDeleteListener.
                    MaterialAlertDialogBuilder(currentActivity)
                        .setTitle(fragment.requireContext().getString(R.string.delete))
                        .setMessage(fragment.requireContext().getString(R.string.deletethis))
                        .setNegativeButton(fragment.requireContext().getString(R.string.cancel), DismissClickListener())
                        .setPositiveButton(fragment.requireContext().getString(R.string.delete), PdfDeleteListener(fragment, position))
                        .show()
                }
            }

            // View file information
            R.id.menu_info -> {

                (fragment.parentFragment as FilesFragment).setScreenName("files_info")
                val bundle = Bundle()
                // Info reads Repository.spreadsheetFiles at position; a null list yields null strings, and
                // uri becomes the text "null" through toString.
                val fileItems = Repository.spreadsheetFiles
                bundle.putString("path", fileItems?.get(position)?.file?.absolutePath)
                bundle.putString("uri", fileItems?.get(position)?.uri.toString())
                bundle.putString("size", fileItems?.get(position)?.size)
                bundle.putString("date", fileItems?.get(position)?.date)
                // Maps the thumbnail to the "hero_image" transition name so the details screen can
                // animate from it.
                val navController = fragment.findNavController()
                navController.navigate(R.id.detailsFragment, bundle,null,FragmentNavigatorExtras( imageView to "hero_image"))
            }

            else -> return false
        }
        // Every handled id returns true, including the rename and delete branches that did nothing
        // because the activity check failed.
        return true
    }


}
