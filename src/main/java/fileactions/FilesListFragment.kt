/*
 * Shows the slide files held by Repository in a RecyclerView and serves as the adapter's action
 * listener, inside a parent that must be a FilesFragment. onCreateView builds the view binding by
 * hand. onViewCreated attaches observers from the repository, FilesFragment's companion and the
 * parent, each handed this fragment. refreshFileList fills the adapter and adds fast scrolling.
 * Taps either send file opens to the parent, navigate to a details screen with a shared image, or
 * open an options popup whose favourite state is filled on an IO coroutine.
 */
package fileactions

import app.adapters.DocumentAdapter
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
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import classifydone.ClassifyDoneObserver
import classifying.ClassifyingObserver
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import app.databinding.LoadingRecyclerBinding
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import app.ixvifen.WindowInsetsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R
import pendingopen.PendingOpenObserver
import permission.PermissionPlaceholderBinding
import placeholder.PlaceholderBinding
import app.repository.Repository
import screen.ScreenObserver

class FilesListFragment : Fragment(), DocumentAdapter.DocumentActionListener {

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingRecyclerBinding
    var userVisible = false

    /**
     * Set on each options tap in onItemOptions; popup exposes the same instance and throws if read
     * before the first tap.
     */
    lateinit var popupMenu: PopupMenu
    val popup get() = popupMenu
    /**
     * Built on the first getAdapter call; if the fragment has no activity then, the lazy keeps
     * null and getAdapter returns null from then on.
     */
    private val adapterLazy = lazy {
        activity?.let { DocumentAdapter(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val PDF_EXTENSION = ".pdf"
    }

    fun getAdapter(): DocumentAdapter? {
        return adapterLazy.value
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_power_point, null, false)
        // missingId follows the view being checked, so the exception names the first absent one;
        // if main_rv is missing, the message names main_rv.
        var missingId = R.id.files_progress_bar
        val filesProgressBar = view.findViewById<ProgressBar?>(R.id.files_progress_bar)

        if (filesProgressBar != null) {
            missingId = R.id.main_rv
            val mainRv = view.findViewById<RecyclerView?>(R.id.main_rv)
            if (mainRv != null) {
                missingId = R.id.permission_placeholder
                val permissionPlaceholder = view.findViewById<View?>(R.id.permission_placeholder)
                if (permissionPlaceholder != null) {
                    val permissionPlaceholderBinding = PermissionPlaceholderBinding.bind(permissionPlaceholder)
                    missingId = R.id.placeholder
                    val placeholder = view.findViewById<View?>(R.id.placeholder)
                    if (placeholder != null) {
                        val placeholderBinding = PlaceholderBinding.bind(placeholder)
                        // The inflated root must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        binding = LoadingRecyclerBinding(view as ConstraintLayout, filesProgressBar, mainRv, permissionPlaceholderBinding, placeholderBinding)
                        return view
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view starts with a fresh set.
        Repository.classifyDone.observe(viewLifecycleOwner, ClassifyDoneObserver(this))
        FilesFragment.permissionGranted.observe(viewLifecycleOwner, ClassifyingObserver(this))

        // Requires this fragment to be a child of FilesFragment; this fragment's view lifecycle
        // limits these two observers.
        val owner = (parentFragment as FilesFragment)
        owner.refreshNeeded.observe(viewLifecycleOwner, ScreenObserver(this , owner))
        owner.pendingOpen.observe(viewLifecycleOwner, PendingOpenObserver(this , owner))
    }
    override fun onItemClick(position: Int, item: FileItem) {
        val srcFile = item.file
        // The check is case-sensitive: "notes.pdf" goes to openPdf, while "notes.PDF" goes to
        // openOtherDoc.
        if (srcFile.name.endsWith(PDF_EXTENSION)) {
            (this@FilesListFragment.parentFragment as FilesFragment).openPdf(srcFile.absolutePath)
        } else {
            (this@FilesListFragment.parentFragment as FilesFragment).openOtherDoc(srcFile.absolutePath)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Keeps the latest visibility hint for other code to read.
        userVisible = isVisibleToUser
        if (isVisibleToUser) {
            FilesFragment.permissionGranted
        }
    }
    /**
     * With files present it hides the progress bar, gives the adapter this listener and the items,
     * attaches it, and sets up fast scrolling and insets; with none it only swaps the progress bar
     * for the empty state.
     */
    fun refreshFileList() {
        val slideFiles = Repository.slideFiles
        if (slideFiles.isNotEmpty()) {
            getAdapter()?.listener = this
            binding.progressBar.visibility = View.GONE
            getAdapter()?.setItems(slideFiles)
            binding.recycler.adapter = getAdapter()

            val rv = this@FilesListFragment.binding.recycler
            // A new fast scroller and insets listener are made on every call that finds files.
            val windowInsetsHelper = FastScrollerBuilder(rv).apply {
                configure()
            }.build()

            binding.recycler.setOnApplyWindowInsetsListener(
                WindowInsetsListener(
                    rv, windowInsetsHelper
                )
            )
            this.binding.emptyState.root.visibility = if (slideFiles.isNotEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
        }
    }
    override fun onItemOptions(position: Int, container: ImageFilterView, item: ImageView, fileItem: FileItem) {
        // Positions outside the current list, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (position >= 0 && position < Repository.slideFiles.size) {
            val fragment = parentFragment as FilesFragment
            // The index is stored before the activity check, so it changes even when no menu is
            // shown.
            fragment.selectedIndex = position
            activity?.let { context ->
                if (context !is MainActivity) return
                popupMenu = PopupMenu(context, container, Gravity.CENTER)
                popupMenu.menuInflater.inflate(R.menu.options_menu, popupMenu.menu)
                // The launch returns at once, so the click listener below is attached while
                // popupFavorite may still be running on IO.
                CoroutineScope(Dispatchers.IO).launch {
                    popupFavorite(fileItem, this@FilesListFragment)
                }
                popupMenu.setOnMenuItemClickListener(FileMenuItemListener(this,fileItem,context,position,item))
            }
        }
    }
    override fun onImageClick(position: Int, container: ImageView, item: FileItem) {
        val bundle = Bundle()
        // Details receive path, uri, size and date as strings; the destination must read these
        // same keys.
        bundle.putString("path", item.file.absolutePath)
        bundle.putString("uri", item.uri.toString())
        bundle.putString("size", item.size)
        bundle.putString("date", item.date)
        // The tapped image is shared under the name "hero_image", which the details layout must
        // also use for the transition to match.
        findNavController().navigate(
            R.id.detailsFragment, bundle, null, FragmentNavigatorExtras(
                Pair(
                    container, "hero_image"
                )
            )
        )
    }
}
