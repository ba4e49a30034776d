/*
 * Turns a tap on a file's popup menu in the all-documents list into an action on the parent
 * FilesFragment, the Repository or the navigation graph. Every recognised branch first records a
 * screen name on the parent. Favouriting and the rename dialog's setup job run on new IO
 * coroutines, and the rest stays on the calling thread. Most actions use obj, but rename reads
 * name and path from Repository.allDocs at position, and delete passes position to its listener.
 */
package fileactions

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import app.ui.actions.DeleteFileListener
import app.ui.actions.DialogDismissListener
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import dialogs.DialogFactory
import common.StringUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import windows.WindowUtils
import androidx.navigation.fragment.FragmentNavigatorExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.FileItem
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R
import views.bindClick

/**
 * position indexes Repository.allDocs for rename and is handed to the delete listener; imageView
 * becomes the shared element of the details transition.
 */
class FileMenuClickHandler(
    val owner: FilesListFragment2,
    val obj: FileItem,
    val fragment: FragmentActivity,
    val position: Int,
    val imageView: ImageView

) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null menuItem gives a null id, which falls to the else branch and returns false, as
        // does any id not listed here.
        when (menuItem?.itemId) {

            R.id.menu_open -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_open")
                // Only a .pdf match goes to openPdf; any other file is passed to openOtherDoc with
                // the same absolute path from obj.
                if (StringUtils.endsWith(obj.file, ".pdf")) {
                    (owner.parentFragment as FilesFragment).openPdf(obj.file.absolutePath)
                } else {
                    (owner.parentFragment as FilesFragment).openOtherDoc(
                        obj.file.absolutePath
                    )
                }
            }

            R.id.menu_add_fav -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_fav")
                // A new IO-dispatched scope runs the favourite job, so this callback returns
                // without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    AllOpenPopupJob(owner, obj, fragment).run()
                }
            }

            R.id.menu_share -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_share")
                Repository.sharePdf(
                    fragment, obj.file.absolutePath.toString()
                )
            }

            R.id.menu_move -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_move")

                (owner.parentFragment as FilesFragment).showFolderSheet()
            }

            R.id.menu_rename -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_rename")
                val activity = owner.activity

                // Rename and delete do nothing when the host activity is not MainActivity, yet the
                // handler still returns true.
                if (activity is MainActivity) {
                    val newProgressDialog = DialogFactory.createDialog(activity,
                        1,
                        false)
                    newProgressDialog.window?.let { WindowUtils.setStatusBarColor(

                        0,

                        it
                    ) }
                    newProgressDialog.setContentView(R.layout.renamediaogue)
                    val cancel = newProgressDialog.findViewById<TextView>(R.id.cancelClick)
                    val headingTV = newProgressDialog.findViewById<TextView>(R.id.headingRename)
                    val okBtn = newProgressDialog.findViewById<TextView>(R.id.okClick)
                    val editTextFileName = newProgressDialog.findViewById<EditText>(R.id.editTextFileName)

                    // If Repository.allDocs is null, both name and path are null, and the text
                    // field is left empty.
                    val name =
                        Repository.allDocs?.get(position)?.file?.let {
                            it.nameWithoutExtension
                        }
                    val path =
                        Repository.allDocs?.get(position)?.file?.absolutePath

                    editTextFileName.setText(name)

                    newProgressDialog.show()

                    // The dialog is already showing when this background job starts, and the
                    // buttons are bound only after it is launched.
                    CoroutineScope(Dispatchers.IO).launch {
                        AllRenameDialogJob(editTextFileName, activity).run()
                    }
                    cancel.bindClick(DismissDialogAction1(newProgressDialog))
                    // The OK action gets the path read before the dialog opened, so it acts on the
                    // entry that was at position at that moment.
                    okBtn.bindClick(
                        AllRenameAction(
                            editTextFileName,
                            owner,
                            activity,
                            path,
                            position,
                            newProgressDialog
                        )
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
                    builder.setNegativeButton(
                        owner.requireContext().getString(R.string.cancel),
                        DialogDismissListener(1)
                    )
                    // Tapping the menu item deletes nothing; only the positive button's
                    // DeleteFileListener, given owner and position, acts after confirmation.
                    builder.setPositiveButton(
                        owner.requireContext().getString(R.string.delete),
                        DeleteFileListener(owner, position, 1)
                    )
                    builder.show()
                }
            }

            R.id.menu_info -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_info")

                // The details screen gets four strings under fixed keys: uri is converted with
                // toString, while size and date are passed as obj stores them.
                val bundle = Bundle().apply {
                    putString("path", obj.file.absolutePath)
                    putString("uri", obj.uri.toString())
                    putString("size", obj.size)
                    putString("date", obj.date)
                }
                // The shared-element transition only plays when the destination uses the same
                // transition name, hero_image, for its image.
                NavHostFragment.findNavController(owner).navigate(
                    R.id.detailsFragment,
                    bundle,
                    null,
                    FragmentNavigatorExtras(Pair(imageView, "hero_image"))
                )
            }

            else -> return false
        }

        // Reached for every listed id, including rename and delete when their MainActivity check
        // skipped the body.
        return true
    }
}
