/*
 * Shows the repository's document list in a RecyclerView, with a progress bar, a permission
 * placeholder and an empty-list placeholder. onCreateView binds these views by hand and throws if
 * any is missing. onViewCreated registers observers on repository classification, on the
 * permission flag and on the parent's refresh and permission LiveData, each given this fragment.
 * updateEmptyState then chooses between the placeholder and the filled list. Taps on items,
 * options and thumbnails go to the parent FilesFragment or to navigation, so the parent must be a
 * FilesFragment or the casts throw.
 */
package fileactions

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import app.repository.Repository
import app.adapters.DocumentAdapter
import app.events.RefreshEventObserver
import app.databinding.FileListBinding
import permission.PermissionPlaceholderBinding
import placeholder.PlaceholderBinding
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import app.ixvifen.WindowInsetsListener
import model.FileItem
import app.observers.ClassifyingObserver
import app.observers.FolderObserver
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R

class FilesListFragment2 : Fragment(), DocumentAdapter.DocumentActionListener {

    lateinit var binding: FileListBinding
    /**
     * lazy caches its first result, so if activity is null on first access the adapter stays null
     * for the fragment's life.
     */
    val adapter by lazy { activity?.let { DocumentAdapter(it) } }
    @JvmField var isVisibleToUser = true
    /**
     * Reassigned on every options tap; reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popup: PopupMenu

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_all, null, false)

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.files_progress_bar
        val progressBar = root.findViewById<ProgressBar>(R.id.files_progress_bar)
        // Each nested level sets missingId before its lookup, so falling through reports the first
        // view not found; if main_rv is absent, the error names main_rv.
        if (progressBar != null) {
            missingId = R.id.main_rv
            val recycler = root.findViewById<RecyclerView>(R.id.main_rv)
            if (recycler != null) {
                missingId = R.id.permission_placeholder
                val permissionPlaceHolder = root.findViewById<View>(R.id.permission_placeholder)
                if (permissionPlaceHolder != null) {
                    val permissionPlaceHolderBinding = PermissionPlaceholderBinding.bind(permissionPlaceHolder)
                    missingId = R.id.placeholder
                    val placeholder = root.findViewById<View>(R.id.placeholder)
                    if (placeholder != null) {
                        val placeholderBinding = PlaceholderBinding.bind(placeholder)

                        // The inflated root must be a ConstraintLayout, or this cast throws.
                        binding = FileListBinding(
                            root as ConstraintLayout,
                            progressBar,
                            recycler,
                            permissionPlaceHolderBinding,
                            placeholderBinding
                        )

                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view ?: return
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so they
        // cannot touch a stale binding.
        Repository.classifyDone.observe(viewLifecycleOwner, RefreshEventObserver(5, this))
        FilesFragment.permissionGranted.observe(viewLifecycleOwner, ClassifyingObserver(this))
        (parentFragment as FilesFragment).run {
            // Inside run, this is the parent FilesFragment, and the list fragment is
            // this@FilesListFragment2.
            refreshLiveData.observe(viewLifecycleOwner, RefreshObserver(this@FilesListFragment2, this))
            permissionLiveData.observe(viewLifecycleOwner, FolderObserver(this@FilesListFragment2, this))
        }
    }

    override fun onItemClick(position: Int, obj: FileItem) {
        val file = obj.file
        // The extension check ignores case, so "Report.PDF" opens as a PDF; every other name goes
        // to openOtherDoc.
        if (file.name.endsWith(".pdf", true)) {
            (parentFragment as FilesFragment).openPdf(file.absolutePath)
        } else {
            (parentFragment as FilesFragment).openOtherDoc(file.absolutePath)
        }
    }

    override fun setUserVisibleHint(b: Boolean) {
        super.setUserVisibleHint(b)
        isVisibleToUser = b
    }

    /** The name the "lists changed" observer knows updateEmptyState by. */
    fun refreshList() = updateEmptyState()

    /**
     * The progress bar is hidden on both paths; a null or empty list shows the placeholder,
     * otherwise the items are set and the list is shown.
     */
    fun updateEmptyState() {
        val docs = Repository.allDocs
        if (docs.isNullOrEmpty()) {
            binding.filesProgressBar.visibility = View.GONE
            binding.placeholder.root.visibility = View.VISIBLE
        } else {
            binding.filesProgressBar.visibility = View.GONE
            // If the adapter is null, these calls do nothing and the recycler gets a null adapter.
            adapter?.setItems(docs)
            adapter?.listener = this
            binding.recycler.adapter = adapter
            // The built scroller is handed to the insets listener together with the recycler.
            val helper = FastScrollerBuilder(binding.recycler).apply {
                configure()
            }.build()
            binding.recycler.setOnApplyWindowInsetsListener(
                WindowInsetsListener(binding.recycler, helper)
            )
            binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun onItemOptions(position: Int, tvName: ImageFilterView, ivThumbnail : ImageView, obj: FileItem) {
        // Elvis binds tighter than >=, so a null list counts as size 0 and rejects every position;
        // with 3 docs, position 3 returns here.
        if (position < 0 || position >= Repository.allDocs?.size ?: 0) return
        (parentFragment as FilesFragment).selectedIndex = position
        // Only a MainActivity host gets a popup.
        val activity = activity as? MainActivity?:return
        popup = PopupMenu(activity, tvName, Gravity.CENTER)
        popup.menuInflater.inflate(R.menu.options_menu, popup.menu)
        // The favorite title lookup runs on the IO dispatcher; this method never calls
        // popup.show() itself.
        CoroutineScope(Dispatchers.IO).launch {
            PopupFavoriteTitle(obj, this@FilesListFragment2).updateFavoriteTitle()
        }
        popup.setOnMenuItemClickListener(FileMenuClickHandler(this, obj, activity, position,ivThumbnail))
    }

    override fun onImageClick(position: Int, view: ImageView, obj: FileItem) {
        // The details destination receives the file's path, uri, size and date as strings.
        val bundle = Bundle().apply {
            putString("path", obj.file.absolutePath)
            putString("uri", obj.uri.toString())
            putString("size", obj.size)
            putString("date", obj.date)
        }
        // The tapped thumbnail is shared with the details screen under the transition name
        // "hero_image".
        findNavController().navigate(
            R.id.detailsFragment,
            bundle,
            null,
            FragmentNavigatorExtras(
                view to "hero_image"
            )
        )
    }
}
