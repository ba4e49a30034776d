/*
 * Shows the repository's document list in a RecyclerView and handles actions on its rows. The view
 * is inflated in onCreateView, observers registered in onViewCreated react to shared flags, and
 * refreshList pushes Repository.pdfFiles into the lazily built DocumentAdapter. Row taps open a
 * file through the parent FilesFragment, and image taps open a details screen. The options button
 * shows a popup whose delete, rename, favorite and properties actions run database work on IO
 * coroutines and switch to the main thread for UI. Several handlers cast the parent fragment to
 * FilesFragment and throw if it is anything else.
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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.adapters.DocumentAdapter
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import app.databinding.ProgressRecyclerBinding
import app.events.PdfEventHandler
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import app.ixvifen.WindowInsetsListener
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileItem
import observers.ClassifyingObserver
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

/**
 * refreshList registers this fragment as the adapter's listener, so row events reach onItemClick,
 * onItemOptions and onImageClick.
 */
class FileListFragment : Fragment(), DocumentAdapter.DocumentActionListener {

    /**
     * Set in onCreateView. refreshList and deletePdf read it, so calling either before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressRecyclerBinding
    /**
     * Reassigned on each options tap. The coroutines in onItemOptions read this field, not a
     * local, when they set the title and show the popup.
     */
    lateinit var popup: PopupMenu
    /**
     * Built on first access and cached by lazy, even when the result is null because no activity
     * is attached at that moment. Callers use ?., so a null adapter turns their calls into no-ops.
     */
    val adapter by lazy {
        activity?.let {
            DocumentAdapter(it)
        }
    }
    @JvmField var userVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_pdfs, null, false)
        binding = ProgressRecyclerBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. deletePdf and renameFile set permissionGranted and filesChanged, and those
        // values reach the observers registered here.
        Repository.classifyDone.observe(viewLifecycleOwner, ProgressObserver(this@FileListFragment))
        FilesFragment.permissionGranted.observe(
            viewLifecycleOwner,
            ClassifyingObserver(this@FileListFragment)
        )
        (parentFragment as FilesFragment).apply {
            filesChanged.observe(viewLifecycleOwner, PdfEventHandler(this@FileListFragment, this))
            listRefresh.observe(viewLifecycleOwner, RefreshListObserver(this@FileListFragment, this))
        }
    }

    override fun onItemClick(position: Int, obj: FileItem) {
        val path = obj.file.absolutePath
        // The extension test ignores case: "Report.PDF" goes to openPdf and "notes.docx" goes to
        // openOtherDoc.
        if (obj.file.name.endsWith(".pdf", true)) {
            (parentFragment as FilesFragment).openPdf(path)
        } else {
            (parentFragment as FilesFragment).openOtherDoc(path)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser

        if (isVisibleToUser) {
            FilesFragment.permissionGranted
        }
    }

    fun refreshList() {
        val list = Repository.pdfFiles
        // An empty list hides the progress bar and shows the placeholder without attaching the
        // adapter.
        if (list.isNotEmpty()) {
            adapter?.listener = this@FileListFragment
            binding.filesProgressBar.visibility = View.GONE
            adapter?.setItems(list)
            binding.recycler.adapter = adapter
            // Each non-empty refresh builds a new fast scroller with bottom padding and hands it
            // to the insets listener.
            val insetsHelper = FastScrollerBuilder(binding.recycler)
                .apply {
                    applyBottomPadding()
                }.build()
            binding.recycler.setOnApplyWindowInsetsListener(
                WindowInsetsListener(binding.recycler, insetsHelper)
            )
            binding.placeholder.root.visibility =
                if (list.isNotEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.filesProgressBar.visibility = View.GONE
            binding.placeholder.root.visibility = View.VISIBLE
        }
    }

    /**
     * A position outside Repository.pdfFiles returns before anything else; for example, 5 is
     * rejected when five files exist. A detached fragment or an activity other than MainActivity
     * then ends the call after selectedIndex is stored but before any popup is built.
     */
    override fun onItemOptions(
        position: Int,
        anchor: ImageFilterView,
        imageView: ImageView,
        obj: FileItem,
    ) {
        // Validate position before proceeding
        if (position < 0 || position >= Repository.pdfFiles.size) {
            return
        }
        (parentFragment as FilesFragment).selectedIndex = position
        val context = activity ?: return
        // Ensure activity is an instance of MainActivity
        if (context is MainActivity) {

            popup = PopupMenu(context, anchor, Gravity.CENTER)
            popup.menuInflater.inflate(R.menu.options_menu, popup.menu)

            // The favorite lookup runs on IO, and the title is set on the main thread before
            // show(). The menu therefore opens with Add or Remove matching the stored state.
            CoroutineScope(Dispatchers.IO).launch {
                val isFavorite = Repository.isFavorite(obj.file)
                withContext(Dispatchers.Main) {
                    popup.menu.findItem(R.id.menu_add_fav)?.title = if (isFavorite) {
                        "Remove from Favorites"
                    } else {
                        "Add to Favorites"
                    }
                    popup.show()
                }
            }

            // This listener is registered in the same main-thread call that started the lookup.
            // The show is queued to the main thread behind this call, so the listener is in place
            // before the menu appears.
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_delete -> {
                        // The path is read before deletion. deletePdf runs only when the user
                        // picks device deletion and File.delete() returns true, so a failed delete
                        // leaves all records as they were.
                        val filePath = obj.file.absolutePath
                        CommonUtils.showDeleteFile(
                            context,
                            fileName = obj.file.name.removeSuffix(".pdf")
                        ) { deleteFromDevice ->
                            if (deleteFromDevice) CoroutineScope(Dispatchers.IO).launch {
                                if (obj.file.delete()) deletePdf(filePath, context, obj, this@FileListFragment)
                            }
                        }
                        true
                    }

                    R.id.menu_rename -> {
                        CommonUtils.showRenameOrMoveDialog(
                            context = context,
                            title = "Rename",
                            message = "Enter new name",
                            fileName = obj.file.name,
                            actionButtonText = "Rename"
                        ) { newName ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // Records move only when the File extension returns a non-null
                                // file. The new file is passed first and the old one second.
                                obj.file.renameFile(newName, context)?.apply {
                                    renameFile(
                                        this, obj.file, context, this@FileListFragment
                                    )
                                }
                            }

                        }
                        true
                    }

                    R.id.menu_favourite, R.id.menu_add_fav -> {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Favorite state is read again at click time rather than reusing the
                            // value that set the menu title.
                            val isFavorite = Repository.isFavorite(obj.file)
                            if (isFavorite) {
                                Repository.removeFromFavorites(obj.file)
                                withContext(Dispatchers.Main) {
                                    CommonUtils.showToast(
                                        context,
                                        "Removed from Favorites"
                                    )
                                }
                            } else {
                                Repository.insertFavorite(obj)
                                withContext(Dispatchers.Main) {
                                    CommonUtils.showToast(context, "Added to Favorites")
                                }
                            }
                        }
                        true
                    }

                    R.id.menu_restore -> {
                        true
                    }

                    R.id.menu_properties -> {
                        CommonUtils.buildMap(this@FileListFragment, context, obj)

                        CoroutineScope(Dispatchers.IO).launch {
                            val isFavorite = Repository.isFavorite(obj.file)

                            withContext(Dispatchers.Main) {
                                CommonUtils.showPdfDetails(
                                    context = context,
                                    fileName = obj.file.name.removeSuffix(".pdf"),
                                    author = Author(
                                        "Rating", when (obj.rating) {
                                            // Ratings 1 to 5 map to star words; for example, 3
                                            // becomes "Three Star". Zero, negatives and values
                                            // above 5 show "Rating Not Set".
                                            1 -> "One Star"
                                            2 -> "Two Star"
                                            3 -> "Three Star"
                                            4 -> "Four Star"
                                            5 -> "Five Star"
                                            else -> "Rating Not Set"
                                        }
                                    ),
                                    addedAt = "Added" to obj.date,
                                    fileLoc = "File Location" to get(obj.file),
                                    isFavorite = isFavorite ?: false,
                                    onFavoriteClick = {
                                        CoroutineScope(Dispatchers.IO).launch {
                                            // The toggle acts on the isFavorite read before the
                                            // dialog opened: true removes the file, false inserts
                                            // it.
                                            if (isFavorite) {
                                                Repository.removeFromFavorites(obj.file)
                                                withContext(Dispatchers.Main) {
                                                    CommonUtils.showToast(
                                                        context,
                                                        "Removed from Favorites"
                                                    )
                                                }
                                            } else {
                                                Repository.insertFavorite(obj)
                                                withContext(Dispatchers.Main) {
                                                    CommonUtils.showToast(
                                                        context,
                                                        "Added to Favorites"
                                                    )
                                                }
                                            }
                                        }
                                    },
                                )
                            }
                        }
                        true
                    }

                    R.id.menu_share -> {
                        CommonUtils.sharePDFFile(context, obj.file.uri)
                        true
                    }

                    R.id.wps -> {
                        CommonUtils.showPremiumSubscriptionAds(context)
                        true
                    }

                    // The rows' open, move and info items, as on the other pages.
                    R.id.menu_open -> {
                        // Opening from the menu reuses the row-tap routing by extension.
                        onItemClick(position, obj)
                        true
                    }

                    // Only the parent's folder sheet is opened here; the row's position was
                    // already stored in the parent's selectedIndex.
                    R.id.menu_move -> {
                        (parentFragment as FilesFragment).showFolderSheet()
                        true
                    }

                    R.id.menu_info -> {
                        // Info reuses the image-tap navigation, with the row's image view as the
                        // shared element.
                        onImageClick(position, imageView, obj)
                        true
                    }

                    else -> false
                }
            }
        }
    }

    override fun onImageClick(position: Int, view: ImageView, obj: FileItem) {
        // These four string keys carry the file to the details destination, so a key renamed here
        // must be renamed where the bundle is read.
        val bundle = Bundle().apply {
            putString("path", obj.file.absolutePath)
            putString("uri",obj.uri.toString())
            putString("size", obj.size)
            putString("date", obj.date)
        }
        // The image is paired with the transition name "hero_image" for a shared-element
        // transition.
        findNavController().navigate(
            R.id.detailsFragment,
            bundle,
            null,
            FragmentNavigatorExtras(view to "hero_image")
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
