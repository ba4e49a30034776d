/*
 * Shows the repository's spreadsheet list inside a FilesFragment parent and handles taps, option
 * menus, navigation to details and renaming. onCreateView builds the binding by hand, and
 * onViewCreated attaches observers to repository and parent LiveData. updateFileList pushes
 * Repository.spreadsheetFiles into the adapter or shows the empty placeholder, and it makes this
 * fragment the adapter's listener. renameFile changes the file on disk first and only then updates
 * the adapter and repository.
 */
package fileactions

import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.Toast
import java.io.File
import java.io.IOException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.DocumentAdapter
import permission.PermissionPlaceholderBinding
import app.databinding.ViewerBinding
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import app.ixvifen.WindowInsetsListener
import app.listeners.ListUpdateObserver
import model.FileItem
import app.observers.ClassifyDoneObserver
import placeholder.PlaceholderBinding
import app.repository.Repository
import app.ui.actions.FragmentObserver
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * The warning is silenced for renameFile, whose local activity hides the Fragment property of the
 * same name.
 */
@Suppress("NAME_SHADOWING")
class FileListFragment2 : Fragment(), DocumentAdapter.DocumentActionListener {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewerBinding
    @JvmField var userVisible = false
    lateinit var popup: PopupMenu
    /**
     * The lazy value is fixed on first access: if there is no activity then, it stays null and
     * every adapter?. call does nothing.
     */
    val adapter by lazy { activity?.let { DocumentAdapter(it) } }

    companion object {
        const val NO_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each required child that is missing from fragment_excel throws NullPointerException
        // naming its resource ID.
        val view = layoutInflater.inflate(R.layout.fragment_excel, null, false)
        val filesProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.files_progress_bar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.files_progress_bar)}")
        val mainRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.main_rv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.main_rv)}")
        val permissionPlaceholder = ViewBindings.findChildViewById<View>(view, R.id.permission_placeholder)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.permission_placeholder)}")
        val permissionPlaceholderBinding = PermissionPlaceholderBinding.bind(permissionPlaceholder)
        val placeholder = ViewBindings.findChildViewById<View>(view, R.id.placeholder)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.placeholder)}")
        val placeholderBinding = PlaceholderBinding.bind(placeholder)
        binding = ViewerBinding((view as ConstraintLayout),
            (filesProgressBar as ProgressBar),  // filesProgressBar as ProgressBar
            (mainRv as RecyclerView),           // footerView       as RecyclerView
            permissionPlaceholderBinding,       // extras           as PermissionPlaceholderBinding
            placeholderBinding,                 // placeholder      as PlaceholderBinding
            1)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Repository.classifyDone.observe(viewLifecycleOwner, ClassifyDoneObserver(this))

        FilesFragment.permissionGranted.observe(viewLifecycleOwner, FragmentObserver(1, this))
        // Throws ClassCastException if the parent is not a FilesFragment; the same holds for every
        // parentFragment cast below.
        val fragment = parentFragment as FilesFragment

        // The parent's LiveData use the parent's viewLifecycleOwner, so these observers live as
        // long as the parent's view, not this page's.
        fragment.filesChanged.observe(fragment.viewLifecycleOwner, FilesObserver(this, fragment))

        fragment.listUpdate.observe(fragment.viewLifecycleOwner, ListUpdateObserver(this, fragment))

    }

    override fun onItemClick(pos: Int, obj: FileItem) {
        val file = obj.file
        // The suffix test is case-sensitive: "report.pdf" opens as a PDF, while "report.PDF" goes
        // to openOtherDoc.
        if (!file.name.endsWith(".pdf")) {
            (parentFragment as FilesFragment).openOtherDoc(file.absolutePath)
        } else (parentFragment as FilesFragment).openPdf(file.absolutePath)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (isVisibleToUser) FilesFragment.permissionGranted
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFileList() {
        val files = Repository.spreadsheetFiles

        val hasFiles = files.isNotEmpty()

        if (hasFiles) {
            adapter?.listener = this
            binding.filesProgressBar.visibility = View.GONE
            adapter?.setItems(files)
            binding.recycler.adapter = adapter
            // recordPadding keeps the RecyclerView's current padding, and each call installs a
            // fresh WindowInsetsListener, replacing the previous one.
            val paddingBuilder = FastScrollerBuilder(binding.recycler)
            paddingBuilder.recordPadding()
            val initialPadding = paddingBuilder.build()
            binding.recycler.setOnApplyWindowInsetsListener(WindowInsetsListener(binding.recycler, initialPadding))

            val v = binding.placeholder.root

            // Inside this branch the list is non-empty, so this always hides the placeholder.
            v.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE

        } else {
            // Empty list: loading is over, so the progress bar hides and the empty placeholder
            // shows instead.
            binding.filesProgressBar.visibility = View.GONE
            binding.placeholder.root.visibility = View.VISIBLE

        }
    }

    override fun onItemOptions(position: Int, view: ImageFilterView, thumbnail: ImageView, obj: FileItem) {
        // Positions outside the repository list are ignored before anything is changed.
        if (position < 0 || position >= Repository.spreadsheetFiles.size) return
        (parentFragment as FilesFragment).selectedIndex = position
        val mActivity = activity
        // With any other host activity no popup is built, and the tap only sets selectedIndex.
        if (mActivity is MainActivity) {
            popup = PopupMenu(mActivity, view, 0x00000011 /*Gravity.CENTER*/)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.options_menu, popup.menu)

            // FavoriteMenuContinuation is constructed on an IO thread in a scope of its own; the
            // click listener below is attached without waiting for it.
            CoroutineScope(Dispatchers.IO).launch { FavoriteMenuContinuation(obj, this@FileListFragment2) }

            popup.setOnMenuItemClickListener(
                FileMenuClickListener(
                    fragment = this,
                    fileItem = obj,
                    activity = mActivity,
                    position = position,
                    imageView = thumbnail
                )
            )
        }
    }

    override fun onImageClick(i: Int, view: ImageView, obj: FileItem) {
        val bundle = Bundle().apply {
            putString("path", obj.file.absolutePath)
            putString("uri", obj.uri.toString())
            putString("size", obj.size)
            putString("date", obj.date)
        }
        // The tapped thumbnail is paired with the name "hero_image" for a shared-element
        // transition into detailsFragment.
        findNavController().navigate(R.id.detailsFragment, bundle, null, FragmentNavigatorExtras(view to "hero_image"))
    }

    /**
     * The rename dialog's OK: the spreadsheet at position takes the new name with its old
     * extension, on disk, in the lists and in the stored rows; the dialog then closes.
     */
    fun renameFile(path: String, position: Int, newName: String, dialog: Dialog) {
        val activity = requireActivity()
        MainActivity.hideKeyboard(activity)
        val file = File(path)
        // The new file goes into the folder of the list item at position, not necessarily that of
        // path, and keeps path's extension.
        val target = File(Repository.spreadsheetFiles[position].file.parent, newName + MainActivity.getFileExtension(file))
        // createNewFile gives true when it made an empty target and false when the name is taken;
        // an IOException maps to null.
        val created = try { target.createNewFile() } catch (e: IOException) { null }
        // The first matching check wins: if newName is already taken, the toast says so and the
        // source is left untouched.
        val message = when {
            created == null -> R.string.rename_failed
            !created -> R.string.file_with_same_name_already_exists
            !file.exists() -> R.string.file_not_found
            !file.renameTo(target) -> R.string.rename_failed
            else -> null
        }
        if (message != null) {
            Toast.makeText(activity, getString(message), Toast.LENGTH_SHORT).show()
        } else {
            val item = Repository.spreadsheetFiles[position]
            // Only reached after renameTo succeeded; MoveFileAction is handed to updateFilePath as
            // its callback.
            adapter?.updateItemFile(item, target)
            Repository.updateFilePath(item, target) { MoveFileAction(target, file, activity, this).invoke() }
        }
        // Runs on success and failure alike, so a failed rename also closes the dialog.
        dialog.dismiss()
    }
}
