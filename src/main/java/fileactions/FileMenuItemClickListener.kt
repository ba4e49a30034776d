/*
 * Turns a tap on a file's popup menu in the Word documents list into an action on the parent
 * FilesFragment, the Repository or navigation. Every recognised branch records a screen name on
 * the parent first. Favouriting and the rename dialog job run on new IO coroutines. The file comes
 * from two places: obj for the PDF open path, favourite and details, and Repository.allWord at
 * position for opening other documents, sharing and renaming. position is also passed to the
 * delete listener.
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
 * Here position comes before fragment in the constructor, and owner's parentFragment is cast to
 * FilesFragment in every branch, so it must be one.
 */
class FileMenuItemClickListener(
    val owner: WordFragment,
    val obj: FileItem,
    val position: Int,
    val fragment: FragmentActivity,
    val imageView: ImageView
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null menuItem yields a null id, which reaches the else branch and returns false, as
        // does any unlisted id.
        when (menuItem?.itemId) {

            R.id.menu_open -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_open")
                // The .pdf test uses obj, but a non-PDF file is opened by the path held in
                // Repository.allWord at position, not by obj's path.
                if (StringUtils.endsWith(obj.file, ".pdf")) {
                    (owner.parentFragment as FilesFragment).openPdf(obj.file.absolutePath)
                } else {
                    (owner.parentFragment as FilesFragment).openOtherDoc(
                        Repository.allWord[position].file.absolutePath
                    )
                }
            }

            R.id.menu_add_fav -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_fav")
                CoroutineScope(Dispatchers.IO).launch {
                    // The job gets the parent FilesFragment rather than this WordFragment, and it
                    // runs off the main thread on a new IO scope.
                    FilesOpenPopupJob(owner.parentFragment as FilesFragment, obj, fragment).run()
                }



            }

            R.id.menu_share -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_share")
                // allWord is indexed directly here, so position must lie within its bounds or the
                // lookup throws.
                Repository.sharePdf(
                    fragment,

                    Repository.allWord[position].file.absolutePath

                )
            }

            R.id.menu_move -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_move")

                (owner.parentFragment as FilesFragment).showFolderSheet()
            }

            R.id.menu_rename -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_rename")
                val activity = owner.activity

                // Without a MainActivity host no dialog appears, but the handler still reports the
                // item as handled.
                if (activity is MainActivity) {
                    val newProgressDialog = DialogFactory.createDialog(activity,1,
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


                    // Name and path are read from allWord before the dialog shows; the OK action
                    // later renames that captured path.
                    val name = (
                        Repository.allWord[position].file
                    ).nameWithoutExtension
                    val path = Repository.allWord[position].file.absolutePath

                    editTextFileName.setText(name)

                    newProgressDialog.show()

                    // The job starts after the dialog is visible, and the cancel and OK buttons
                    // are bound after it is launched.
                    CoroutineScope(Dispatchers.IO).launch {
                        WordRenameDialogJob(editTextFileName, activity).run()
                    }
                    cancel.bindClick(DismissDialogAction2(newProgressDialog))
                    okBtn.bindClick(
                        WordRenameAction(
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
                        DismissDialogListener()
                    )
                    // No file is removed when the menu item is tapped; DeletePdfListener gets
                    // owner and position and runs only on confirmation.
                    builder.setPositiveButton(
                        owner.requireContext().getString(R.string.delete),
                        DeletePdfListener(owner, position)
                    )
                    builder.show()
                }
            }

            R.id.menu_info -> {
                (owner.parentFragment as FilesFragment).setScreenName("files_info")

                // The details screen receives these values as strings under fixed keys, all taken
                // from obj rather than from allWord.
                val bundle = Bundle().apply {
                    putString("path", obj.file.absolutePath)
                    putString("uri", obj.uri.toString())
                    putString("size", obj.size)
                    putString("date", obj.date)
                }


                // The thumbnail is paired with the transition name hero_image, which the details
                // screen must reuse for the shared-element animation.
                NavHostFragment.findNavController(owner).navigate(
                    R.id.detailsFragment,
                    bundle,
                    null,
                    FragmentNavigatorExtras(Pair(imageView, "hero_image"))
                )
            }

            else -> return false
        }

        // Returned for every listed id, even when rename or delete skipped its body.
        return true
    }
}
