/*
 * Routes picks from a file's popup menu to actions on the parent fragment, the repository, dialogs
 * and navigation. Each branch first records a screen name on the parent, cast to FilesFragment, so
 * the listener only works inside one. Favorite toggling runs in a background coroutine. Rename and
 * delete open dialogs only when the host activity is a MainActivity, and their button handlers get
 * the fragment and position. Every recognised id returns true to consume the click.
 */
package fileactions

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.repository.Repository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import views.setClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * Handles the file popup menu; position indexes Repository.slideFiles, so it must match that list
 * when an item is picked.
 */
class FileMenuItemListener(
    private val fragment: FilesListFragment,
    private val item: FileItem,
    private val activity: FragmentActivity,
    private val position: Int,
    private val imageView: ImageView
) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null menuItem gives a null itemId, which matches no branch, so the else branch returns
        // false and the click stays unhandled.
        return when (menuItem?.itemId) {
            R.id.menu_open -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_open")
                // The second argument is ignoreCase = false, so the check is case-sensitive:
                // "report.pdf" opens with openPdf, while "REPORT.PDF" goes to openOtherDoc.
                if (item.file.name.endsWith(".pdf", false)) {
                    (fragment.parentFragment as FilesFragment).openPdf(item.file.absolutePath)
                } else {
                    (fragment.parentFragment as FilesFragment).openOtherDoc(item.file.absolutePath)
                }
                true
            }

            R.id.menu_add_fav -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_fav")
                // A fresh scope on the IO dispatcher is not tied to the fragment's lifecycle, so
                // this branch returns true before favoriteToggle finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    favoriteToggle(fragment, item, activity)
                }
                true
            }

            R.id.menu_share -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_share")
                Repository.sharePdf(activity, item.file.absolutePath.toString())
                true
            }

            R.id.menu_move -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_move")
                (fragment.parentFragment as FilesFragment).showFolderSheet()
                true
            }

            R.id.menu_rename -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_rename")
                // fragment.activity can be null or another activity type. In that case no dialog
                // appears, yet the branch still returns true.
                val hostActivity = fragment.activity
                if (hostActivity is MainActivity) {
                    Dialog(hostActivity).apply {
                        // With no title, no cancelling by back or outside touch, and a transparent
                        // window background (colour 0), the dialog closes only through its own
                        // buttons and shows only the layout's drawing.
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                        window?.setBackgroundDrawable(ColorDrawable(0))
                        setContentView(R.layout.renamediaogue)
                        val cancelView =
                            findViewById<TextView>(R.id.cancelClick)
                        val title = findViewById<TextView>(R.id.headingRename)
                        val okBtn = findViewById<TextView>(R.id.okClick)
                        val inputField = findViewById<EditText>(R.id.editTextFileName)
                        // Name and path are read from Repository.slideFiles at this position rather
                        // than from item; a null list or file leaves the field empty and the path
                        // null.
                        val name = Repository.slideFiles?.get(position)?.file?.let {
                            it.nameWithoutExtension
                        }
                        // Read again at the same index as name. If either the list or the entry's
                        // file is null, the path passed to PowerPointRenameAction is null.
                        val path = Repository.slideFiles?.get(position)?.file?.absolutePath
                        inputField.setText(name)
                        // The dialog is shown before the coroutine that focuses the rename text is
                        // launched.
                        show()
                        CoroutineScope(Dispatchers.IO).launch {
                            RenameDialogContinuation(inputField, hostActivity).focusRenameText()
                        }
                        cancelView.setClickListener {
                            dismiss()
                        }
                        // The OK handler receives the dialog itself through this@apply, along with
                        // the looked-up path and the position.
                        okBtn.setClickListener(
                            PowerPointRenameAction(
                                inputField,
                                fragment,
                                hostActivity,
                                path,
                                position,
                                this@apply
                            )
                        )
                    }
                }
                true
            }

            R.id.menu_delete -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_delete")
                val hostActivity = fragment.activity
                if (hostActivity is MainActivity) {
                    // The dialog is cancellable by default. The negative button uses
                    // DismissClickListener2, and the positive button hands the fragment and
                    // position to TxtDeleteListener.
                    MaterialAlertDialogBuilder(hostActivity).apply {
                        setTitle(fragment.resources.getString(R.string.delete))
                        setMessage(fragment.resources.getString(R.string.deletethis))
                        setNegativeButton(
                            fragment.resources.getString(R.string.cancel),
                            DismissClickListener2()
                        )
                        setPositiveButton(
                            fragment.resources.getString(R.string.delete),
                            TxtDeleteListener(fragment, position)
                        )
                        show()
                    }
                }
                true
            }

            R.id.menu_info -> {
                (fragment.parentFragment as FilesFragment).setScreenName("files_info")
                // Details are passed as four string arguments, keyed path, uri, size and date, all
                // taken from item rather than from Repository.slideFiles.
                val bundle = Bundle().apply {
                    putString("path", item.file.absolutePath)
                    putString("uri", item.uri.toString())
                    putString("size", item.size)
                    putString("date", item.date)
                }

                // Navigation options are null. The extras pair the tapped imageView with the
                // transition name "hero_image" so that it can take part as a shared element in the
                // navigation to detailsFragment.
                fragment.findNavController().navigate(
                    R.id.detailsFragment,
                    bundle,
                    null,
                    FragmentNavigatorExtras(imageView to "hero_image")
                )
                true
            }

            else -> false
        }

    }
}
