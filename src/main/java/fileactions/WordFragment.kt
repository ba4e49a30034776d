/*
 * Shows the Word documents from Repository.wordDocs in one list and routes taps to the parent
 * FilesFragment. The view is inflated by hand and wrapped in a FileListBinding. onViewCreated then
 * observes the classification, permission and list-change LiveData, and updateListVisibility fills
 * the adapter once classification is done. A row tap opens a viewer, the options icon builds the
 * popup menu and starts a favourite check on IO, and the thumbnail opens the details screen with a
 * shared-element transition. The page must be hosted by a FilesFragment, since every path casts
 * parentFragment to it.
 */
package fileactions

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.adapters.DocumentAdapter
import app.databinding.FileListBinding
import permission.PermissionPlaceholderBinding
import placeholder.PlaceholderBinding
import app.pdf.async.MultiEventCallback
import app.repository.Repository
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * The Word page of the Files tab: the .doc and .docx documents, like its sibling pages.
 */
class WordFragment : Fragment(), DocumentAdapter.DocumentActionListener {
    lateinit var binding: FileListBinding
    lateinit var popup: PopupMenu
    /**
     * Kept current by setUserVisibleHint; WordRefreshObserver skips its refresh while this is
     * true.
     */
    @JvmField var isHiddenFromUser = false
    /**
     * Built once on first use, from the activity attached at that moment. A null result is kept as
     * well, since lazy never retries.
     */
    private val fileAdapterLazy = lazy { activity?.let { DocumentAdapter(it) } }

    fun getFileAdapter(): DocumentAdapter? = fileAdapterLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_word, container, false) as ConstraintLayout
        // The ids must exist in fragment_word; the two included layouts are bound through their
        // own bind methods.
        binding = FileListBinding(root, root.findViewById(R.id.files_progress_bar), root.findViewById(R.id.main_rv),
            PermissionPlaceholderBinding.bind(root.findViewById(R.id.permission_placeholder)),
            PlaceholderBinding.bind(root.findViewById(R.id.placeholder)))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three observers are tied to viewLifecycleOwner, so they stop with the view and a
        // recreated view adds fresh ones without duplicates. A false classification value does
        // nothing, so the progress bar stays until classification finishes.
        Repository.classifyDone.observe(viewLifecycleOwner) { done -> if (done) updateListVisibility() }
        FilesFragment.permissionGranted.observe(viewLifecycleOwner, MultiEventCallback(1, this))
        val parent = parentFragment as FilesFragment
        parent.filesChanged.observe(viewLifecycleOwner, WordRefreshObserver(this, parent))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stored inverted, so a page never told either way counts as visible (false).
        isHiddenFromUser = !isVisibleToUser
    }

    /** Shows the Word documents, or the placeholder when there are none. */
    fun updateListVisibility() {
        val docs = Repository.wordDocs
        // The progress bar goes in both cases, whether the list is empty or not.
        binding.filesProgressBar.visibility = View.GONE
        if (docs.isNotEmpty()) {
            // The listener is set before the items are. With no documents, the adapter and
            // recycler are left untouched.
            getFileAdapter()?.listener = this
            getFileAdapter()?.setItems(docs)
            binding.recycler.adapter = getFileAdapter()
        }
        binding.placeholder.root.visibility = if (docs.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(position: Int, item: FileItem) {
        val parent = parentFragment as FilesFragment
        // The extension test ignores case, so "Report.PDF" goes to openPdf; every other name goes
        // to openOtherDoc.
        if (item.file.name.endsWith(".pdf", true)) parent.openPdf(item.file.absolutePath) else parent.openOtherDoc(item.file.absolutePath)
    }

    override fun onItemOptions(position: Int, icon: ImageFilterView, iconContainer: ImageView, item: FileItem) {
        // A position outside wordDocs, as after the list shrank, ends the call before anything
        // changes.
        if (position < 0 || position >= Repository.wordDocs.size) return
        (parentFragment as FilesFragment).selectedIndex = position
        // If the host is not a MainActivity, the call ends here, but selectedIndex has already
        // been set.
        val context = activity as? MainActivity ?: return
        popup = PopupMenu(context, icon, Gravity.CENTER)
        popup.menuInflater.inflate(R.menu.options_menu, popup.menu)
        // A new IO scope runs the favourite job, off the main thread and apart from this page's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch { WordFavoriteJob(item, this@WordFragment).run() }
        popup.setOnMenuItemClickListener(FileMenuItemClickListener(this, item, position, context, iconContainer))
    }

    override fun onImageClick(position: Int, view: ImageView, item: FileItem) {
        // The details screen reads the path, uri, size and date under these keys.
        val bundle = Bundle().apply {
            putString("path", item.file.absolutePath)
            putString("uri", item.uri.toString())
            putString("size", item.size)
            putString("date", item.date)
        }
        // Pairs the tapped image with the transition name "hero_image" for the shared-element
        // animation into detailsFragment.
        findNavController().navigate(R.id.detailsFragment, bundle, null, FragmentNavigatorExtras(view to "hero_image"))
    }

    companion object {
        const val ZERO_POSITION = 0
        const val INITIAL_VALUE = 0
    }
}
