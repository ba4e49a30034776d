/*
 * Shows the repository's text file list as one page of a FilesFragment pager, and opens, details
 * or offers options for the item the user taps. onCreateView builds the view binding by hand.
 * onViewCreated subscribes to repository and parent-fragment LiveData. refreshList fills the
 * adapter from Repository.textFiles whenever classification finishes or the parent raises
 * listRefresh. The fragment registers itself as the adapter's listener, so the click and options
 * callbacks arrive here. Several casts assume the parent fragment is a FilesFragment and throw
 * otherwise.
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DocumentAdapter
import app.databinding.ScanRecyclerBinding
import app.repository.Repository
import common.StringUtils
import model.FileItem
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import permission.PermissionPlaceholderBinding
import placeholder.PlaceholderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import app.ixvifen.WindowInsetsListener

/**
 * Displays the list of text documents as a page of the files screen.
 * Handles item clicks, the options menu and opening item details.
 */
class FileListPageFragment : Fragment() , DocumentAdapter.DocumentActionListener{

    // ================= STATE AND CONSTANTS =================
    private var userVisibleHint = false
    /**
     * Page the parent's pager switches to when appUpdateState becomes true.
     */
    companion object {
        const val DEFAULT_POSITION = 0
    }

    // ================= BINDING =================

    lateinit var binding: ScanRecyclerBinding

    // ================= ADAPTER =================

    private val documentAdapter by lazy {
        // Built on first access; if no activity is attached at that moment, lazy caches the null
        // and the adapter stays null for this fragment's lifetime.
        activity?.let { ctx -> DocumentAdapter(ctx) }
    }

    /**
     * Public so top-level helpers such as deleteFromDatabaseCoroutine3 can remove items from the
     * shown list.
     */
    fun getAdapter(): DocumentAdapter? = documentAdapter

    // ================= POPUP =================

    lateinit var popupMenu: PopupMenu
    /**
     * Reading this before onItemOptions has assigned popupMenu throws
     * UninitializedPropertyAccessException.
     */
    val popup get() = popupMenu


    // ================= INFLATION =================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root must be a ConstraintLayout because it is cast
        // when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_txt, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.files_progress_bar
        val progressBar = view.findViewById<ProgressBar>(R.id.files_progress_bar)
        // Each nested check first moves missingId on to the next view it looks up, so a failed
        // lookup leaves missingId naming that view; a layout without main_rv, for example, exits
        // with missingId set to main_rv.
        if (progressBar != null) {
            missingId = R.id.main_rv
            val mainRecycler = view.findViewById<RecyclerView>(R.id.main_rv)
            if (mainRecycler != null) {
                missingId = R.id.permission_placeholder
                val permissionPlaceholder = view.findViewById<View>(R.id.permission_placeholder)
                if (permissionPlaceholder != null) {
                    val permissionBinding = PermissionPlaceholderBinding.bind(permissionPlaceholder)
                    missingId = R.id.placeholder
                    val filesPlaceholder = view.findViewById<View>(R.id.placeholder)
                    if (filesPlaceholder != null) {
                        binding = ScanRecyclerBinding(
                            view as ConstraintLayout,
                            progressBar,
                            mainRecycler,
                            permissionBinding,
                            PlaceholderBinding.bind(filesPlaceholder)
                        )
                        return view
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the exception message carries that
        // view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    // ================= LIFECYCLE =================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // OBSERVERS
        Repository.classifyDone.observe(viewLifecycleOwner) { done ->
            if (done) refreshList()
        }
        // The spinner stays visible for as long as classifyingFlag is true.
        Repository.classifyingFlag.observe(viewLifecycleOwner) { isLoading ->
            binding.filesProgressBar.isVisible = isLoading
        }
        FilesFragment.permissionGranted.observe(viewLifecycleOwner, TxtPermissionObserver(this))
        val parent = parentFragment as FilesFragment
        // Both parent observers are tied to the parent's view lifecycle, not this page's, so they
        // keep running as long as the parent's view exists.
        parent.listRefresh.observe(parent.viewLifecycleOwner) { documents ->
            if (documents ) {
                refreshList()
                // Reset after refreshing so that a later observer does not receive true again and
                // refresh a second time.
                parent.listRefresh.value = false
            }
        }
        parent.appUpdateState.observe(parent.viewLifecycleOwner) { shouldSelect ->
            if (shouldSelect ) {
                parent.viewPager2.setCurrentItem(DEFAULT_POSITION, true)
                // The page switch happens at once, and appUpdateState is cleared later by
                // resetFlagDelayCoroutine, launched on an IO scope.
                CoroutineScope(Dispatchers.IO).launch { resetFlagDelayCoroutine(parent) }
            }
        }
    }


    // ================= LIST REFRESH =================

    fun refreshList() {
        val directories = Repository.textFiles
        if (directories.isNotEmpty()) {
            binding.filesProgressBar.visibility = View.GONE
            // The fragment becomes the listener before the adapter is attached, so the adapter's
            // item callbacks reach this fragment.
            getAdapter()?.let { it.listener = this }
            getAdapter()?.setItems(directories)
            binding.recycler.adapter = getAdapter()
            val view = binding.recycler
            // A fast scroller is built on every refresh, and its result is handed to the
            // WindowInsetsListener along with the recycler.
            val initialPadding =
                FastScrollerBuilder(view).apply { setup() }.build()

            binding.recycler.setOnApplyWindowInsetsListener(
                WindowInsetsListener(binding.recycler, initialPadding)
            )
            binding.placeholder.root.visibility = if (directories.isNotEmpty()) View.GONE else View.VISIBLE
        } else {
            // With no files, the spinner is hidden and the placeholder shown, and the adapter is
            // left as it was.
            binding.filesProgressBar.visibility = View.GONE
            binding.placeholder.root.visibility = View.VISIBLE
        }
    }

    // ================= ADAPTER CALLBACKS =================
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Mirrors the framework flag into the private userVisibleHint field.
        userVisibleHint = isVisibleToUser
        if (isVisibleToUser) {
            FilesFragment.permissionGranted
        }
    }

    override fun onItemOptions(
        position: Int,
        icon: ImageFilterView,
        iconContainer: ImageView,
        item: FileItem
    ) {
        // Positions outside Repository.textFiles are ignored, so a stale callback after the list
        // shrank does nothing.
        if (position < 0 || position >= Repository.textFiles.size) return
        val parent = parentFragment as FilesFragment
        // The index is recorded on the parent even when the activity check below then returns
        // early.
        parent.selectedIndex = position
        // Without a MainActivity host, the method returns before any popup exists, and popupMenu
        // keeps its previous value.
        val context = activity as? MainActivity ?: return
        val popup = PopupMenu(context, icon, Gravity.CENTER)
        popupMenu = popup

        popup.menuInflater.inflate(R.menu.options_menu, popup.menu)

        // favoriteToggleCoroutine2 runs on IO without being awaited, so the click listener below
        // is attached before that coroutine finishes.
        CoroutineScope(Dispatchers.IO).launch {
            favoriteToggleCoroutine2(item, this@FileListPageFragment)
        }
        popup.setOnMenuItemClickListener(FileMenuItemClickListener3(this,item,context,position,iconContainer))
    }//onItemOptions

    override fun onImageClick(position: Int, icon: ImageView, path: FileItem) {
        // The details destination receives the file's path, uri, size and date as string
        // arguments, with the uri converted through string templating.
        val bundle = Bundle().apply {
            putString("path", path.file.absolutePath)
            putString("uri", "${path.uri}")
            putString("size", path.size)
            putString("date", path.date)
        }
        // The tapped icon is paired with the transition name hero_image, so the navigation runs as
        // a shared-element transition.
        findNavController().navigate(
            R.id.detailsFragment,
            bundle,
            null,
            FragmentNavigatorExtras(icon to "hero_image")
        )
    }

    override fun onItemClick(position: Int, item: FileItem) {
        val file = item.file
        // Files that hasSuffix reports as ending in .pdf go to the parent's openPdf, and all
        // others go to openOtherDoc.
        if (StringUtils.hasSuffix(file, "name", ".pdf", false)){
            (parentFragment as FilesFragment).openPdf(file.absolutePath)
        } else {
            (parentFragment as FilesFragment).openOtherDoc(file.absolutePath)
        }
    }//onItemClick


}//FileListPageFragment
