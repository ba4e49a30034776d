/*
 * Handles a choice from one file row's popup menu. Each known item first records a screen name on
 * the parent FilesFragment, then opens, favourites, shares, moves, renames, deletes or shows
 * details for the file. Rename and delete only build their dialogs when the hosting activity is a
 * MainActivity. Favouriting and the rename follow-up run in coroutines on the IO dispatcher. Known
 * ids report the click as handled, and unknown ids return false.
 */
package fileactions

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.repository.Repository
import app.ui.actions.ExitOrDismissListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import dialogs.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R
import views.ViewBinder
import windows.WindowUtils

/**
 * Holds the row's file, its list position and its thumbnail view. The position indexes
 * Repository.textFiles for rename and is the only row reference handed to delete, and the
 * thumbnail is the shared-element source for the details screen.
 */
class FileMenuItemClickListener3(
    val owner: FileListPageFragment,
    val fileEntry: FileItem,
    val context: FragmentActivity,
    val position: Int,
    val imageView: ImageView
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_open -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_open")
                // endsWith is case-sensitive, so only a lowercase .pdf suffix goes to the PDF
                // viewer; a name such as report.PDF, or a Word file, goes to openOtherDoc.
                if (fileEntry.file.name.endsWith(".pdf")) {
                    (owner.parentFragment as FilesFragment).openPdf(fileEntry.file.absolutePath)
                } else {
                    (owner.parentFragment as FilesFragment).openOtherDoc(fileEntry.file.absolutePath)
                }
            }

            R.id.menu_add_fav -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_fav")
                // The work runs on a new IO scope, so the menu click returns at once while
                // fileReloadCoroutine runs off the main thread with the same owner, entry and
                // activity.
                CoroutineScope(Dispatchers.IO).launch { fileReloadCoroutine(owner, fileEntry, context) }
            }

            R.id.menu_share -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_share")
                Repository.sharePdf(context, fileEntry.file.absolutePath.toString())
            }

            R.id.menu_move -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_move")
                (owner.parentFragment as FilesFragment).showFolderSheet()
            }

            R.id.menu_rename -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_rename")
                val activity = owner.activity
                if (activity is MainActivity) {
                    val dialog = DialogFactory.create(activity, 1, false)
                    dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }
                    dialog.setContentView(R.layout.renamediaogue)
                    val txtCancel = dialog.findViewById<TextView>(R.id.cancelClick)
                    val txtTitle = dialog.findViewById<TextView>(R.id.headingRename)
                    val txtOK = dialog.findViewById<TextView>(R.id.okClick)
                    val editText = dialog.findViewById<EditText>(R.id.editTextFileName)
                    // Name and path come from Repository.textFiles at position, not from fileEntry,
                    // so they rely on that list matching the displayed order. A null list leaves
                    // the field empty and the path null.
                    val list = Repository.textFiles
                    // Pre-fill the field with the current name without its extension
                    val oldName = list?.get(position)?.file?.nameWithoutExtension
                    val path = list?.get(position)?.file?.absolutePath
                    editText.setText(oldName)

                    // The dialog is shown before the coroutine starts; renameDialogShowCoroutine
                    // receives the edit field and the activity on an IO scope.
                    dialog.show()
                    CoroutineScope(Dispatchers.IO).launch { renameDialogShowCoroutine(editText, activity) }
                    ViewBinder.setClickAction(txtCancel, PdfDismissAction(dialog))
                    // The OK action receives the path read from the list, which is null when
                    // Repository.textFiles was null, together with the position and the dialog.
                    ViewBinder.setClickAction(
                        txtOK,
                        TxtRenameAction(editText, owner, activity, path, position, dialog)
                    )
                }
            }

            R.id.menu_delete -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_delete")
                val activity = owner.activity
                if (activity is MainActivity) {
                    val builder = MaterialAlertDialogBuilder(activity)
                    builder.setTitle(owner.requireContext().getString(R.string.delete))
                    builder.setMessage(owner.requireContext().getString(R.string.deletethis))
                    builder.setNegativeButton(owner.requireContext().getString(R.string.cancel), ExitOrDismissListener(1))
                    // Only the owner and the row position reach the confirm listener, so the file
                    // to delete is identified by position rather than by fileEntry.
                    builder.setPositiveButton(owner.requireContext().getString(R.string.delete), DeleteConfirmListener(owner, position))
                    builder.show()
                }
            }

            R.id.menu_info -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_info")
                // Every value is stored as a string, including size and date, so the details
                // screen reads them back as strings under these four keys.
                val args = Bundle().apply {
                    putString("path", fileEntry.file.absolutePath)
                    putString("uri", fileEntry.uri.toString())
                    putString("size", fileEntry.size)
                    putString("date", fileEntry.date)
                }
                // Pairs the row thumbnail with the transition name hero_image so the navigation
                // can treat it as a shared element.
                val extras = FragmentNavigatorExtras(Pair(imageView, "hero_image"))
                owner.findNavController().navigate(R.id.detailsFragment, args, null, extras)
            }

            else -> return false
        }
        // Every matched item reports the click as handled, even when rename or delete did nothing
        // because the activity was not a MainActivity.
        return true
    }
}
