/*
 * The Files tab: a ViewPager2 of document lists with tab buttons, a normal toolbar that swaps for
 * a multi-select bar, and a sheet for moving documents into folders. The lists live in Repository,
 * and currentList picks the one for the showing page. Pages are told to reload through LiveData
 * flags (filesChanged under its many names, and permissionLiveData) that they reset.
 * DocumentAdapter's static selection state drives the toolbar swap, and onResume loads documents
 * when storage access is first seen granted.
 */
package com.veltazo.pdf.fragments

import android.content.Context
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.DocumentAdapter
import app.adapters.FolderSheetAdapter
import app.adapters.HomePagerAdapter
import app.repository.Repository
import app.storage.FavoritesDao
import app.ui.actions.CreateFolderTask
import app.ui.actions.FilesBackPressCallback
import app.ui.actions.FilesMultiBackAction
import app.ui.actions.FilesSortAction
import app.ui.actions.MultiOptionsAction
import app.ui.actions.SearchAction2
import app.ui.actions.SelectAllAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.veltazo.pdf.database.Database
import documents.PdfFetcher
import java.text.Collator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R
import parallax.pdf.word.all.document.reader.viewer.office.databinding.FragmentFilesBinding
import relations.FileItem as CrossRef
import views.ViewBinder

/**
 * The Files tab: a pager of six document lists (All, PDF, Word, Excel, PowerPoint, Txt), with
 * search, sort, multi-select and the move-to-folder sheet.
 */
class FilesFragment : Fragment() {
    lateinit var binding: FragmentFilesBinding
    lateinit var viewPager2: ViewPager2
    lateinit var dao: FavoritesDao
    /** The DAO under the name the delete code uses. */
    val fileDao: FavoritesDao get() = dao
    lateinit var popup: PopupMenu
    @JvmField var optionsPopup: PopupMenu? = null
    @JvmField var folderDialog: Dialog? = null
    /**
     * The adapter is created on the first showFolderSheet and reused by later sheets.
     */
    val folderAdapter = lazy { FolderSheetAdapter() }
    /**
     * An index into currentList() for the row whose menu was opened. selectedDoc returns null once
     * it runs past the end of that list.
     */
    @JvmField var selectedIndex = 0
    /**
     * moveTo sets this as it starts a move.
     */
    @JvmField var isMoving = false
    /**
     * Backs the isExiting property, so both names read and write this one field.
     */
    @JvmField var backPressedOnce = false
    /** The name the exit timer clears backPressedOnce by. */
    var isExiting: Boolean
        get() = backPressedOnce
        set(value) { backPressedOnce = value }
    /**
     * Mirrors DocumentAdapter.hasSelection and is updated by the observer in onViewCreated.
     */
    @JvmField var isMultiSelecting = false
    /**
     * Set to true after a sort. The observer in onViewCreated turns it into reload flags and sets
     * it back to false.
     */
    val sortDone = MutableLiveData(false)

    /** Set after a rename or delete changed the lists; the pages refresh and clear it. */
    @JvmField val filesChanged = MutableLiveData(false)
    /**
     * Every name from here to isLoading is the same LiveData object as filesChanged, so setting or
     * observing any of them acts on filesChanged.
     */
    @JvmField val filesUpdated = filesChanged
    @JvmField val updateList = filesChanged
    @JvmField val refreshLiveData = filesChanged
    @JvmField val refreshNeeded = filesChanged
    @JvmField val refreshFiles = filesChanged
    @JvmField val filesRefreshed = filesChanged
    @JvmField val refreshState = filesChanged
    @JvmField val reloadRequested = filesChanged
    @JvmField val reloadTrigger = filesChanged
    @JvmField val listRefresh = filesChanged
    @JvmField val listUpdate = filesChanged
    @JvmField val loadingState = filesChanged
    @JvmField val isLoading = filesChanged

    /** Set when storage access was granted; the pages reload and clear it. */
    @JvmField val permissionLiveData = MutableLiveData(false)
    /**
     * Both names are the same object as permissionLiveData.
     */
    @JvmField val pendingOpen = permissionLiveData
    @JvmField val refreshing = permissionLiveData

    /** Set to bring the pager back to its first page. */
    @JvmField val appUpdateState = MutableLiveData(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilesBinding.inflate(inflater, container)
        viewPager2 = binding.viewPager
        // Reuses the DAO cached in Repository.dao, or builds it from the database and caches it
        // for other screens.
        dao = Repository.dao ?: Database.instanceProvider.getInstance(requireContext()).onlineBookDao().also { Repository.dao = it }
        // The callback is bound to this fragment's lifecycle, so it handles back only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, FilesBackPressCallback(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pages kept from an earlier view of this tab are dropped: the new pager makes its own.
        childFragmentManager.fragments.toList().forEach { childFragmentManager.beginTransaction().remove(it).commit() }
        viewPager2.adapter = HomePagerAdapter(childFragmentManager, lifecycle)
        // The tab at index i shows page i with a smooth scroll.
        binding.tabs.forEachIndexed { page, tab -> tab.setOnClickListener { viewPager2.setCurrentItem(page, true) } }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the tab of the newly selected page is marked as selected.
                binding.tabs.forEachIndexed { page, tab -> tab.isSelected = page == position }
            }
        })
        // The first tab is marked up front to match the pager's starting page.
        binding.tabs[0].isSelected = true
        ViewBinder.setClickListener(binding.searchButton, SearchAction2(this))
        ViewBinder.setClickListener(binding.sortButton, FilesSortAction(this))
        ViewBinder.setClickListener(binding.multiOptions, MultiOptionsAction(this))
        ViewBinder.setClickListener(binding.selectAllButton, SelectAllAction(this))
        ViewBinder.setClickListener(binding.multiBack, FilesMultiBackAction(this))
        // Either way the two bars swap. When selection ends, every selected item is unflagged, the
        // shared list is cleared, select-all is reset, and the showing page's adapter leaves
        // selection mode and redraws.
        DocumentAdapter.hasSelection.observe(viewLifecycleOwner) { selecting ->
            isMultiSelecting = selecting
            binding.normalBar.visibility = if (selecting) View.GONE else View.VISIBLE
            binding.multiBar.visibility = if (selecting) View.VISIBLE else View.GONE
            if (!selecting) {
                DocumentAdapter.selectedItems.forEach { it.selected = false }
                DocumentAdapter.selectedItems.clear()
                DocumentAdapter.allSelected.value = false
                selectionAdapter?.selectionMode = false
                selectionAdapter?.notifyDataSetChanged()
            }
        }
        DocumentAdapter.selectionChanged.observe(viewLifecycleOwner) {
            // For example, three selected items show "3" followed by the selected string.
            binding.selectedText.text = "${DocumentAdapter.selectedItems.size} ${getString(R.string.selected)}"
        }
        DocumentAdapter.allSelected.observe(viewLifecycleOwner) { all ->
            binding.selectAllButton.text = getString(if (all) R.string.deselect_all else R.string.select_all)
        }
        // Only a true value acts. Writing false back fires this observer once more, and that call
        // does nothing.
        sortDone.observe(viewLifecycleOwner) { done ->
            if (done) {
                filesChanged.value = true
                // The "reload now" flag too, so the page that shows (the All page's list among
                // them) takes the new order.
                permissionLiveData.value = true
                sortDone.value = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading happens only on the change from not granted to granted. permissionGranted starts
        // false, so the first resume with access loads, and later resumes load again only after
        // access was lost and regained.
        val granted = Repository.hasStoragePermission(requireContext())
        if (granted && permissionGranted.value != true) {
            Repository.loadAllPdfs(requireContext())
            permissionLiveData.value = true
        }
        // The value is stored on every resume, so a revoked permission is noticed on the next one.
        permissionGranted.value = granted
    }

    /** The adapter of the list on the page that is showing. */
    val selectionAdapter: DocumentAdapter?
        get() = viewPager2.findViewById<RecyclerView>(R.id.main_rv)?.adapter as? DocumentAdapter

    /** The documents of the page that is showing: All, PDF, Word, Excel, PowerPoint or Txt. */
    fun currentList(): ArrayList<FileItem> = when (viewPager2.currentItem) {
        1 -> Repository.pdfFiles
        2 -> Repository.wordDocs
        3 -> Repository.spreadsheetFiles
        4 -> Repository.slideFiles
        5 -> Repository.textFiles
        else -> Repository.allDocs
    }

    /** The document whose row menu was opened last (selectedIndex on the showing page). */
    fun selectedDoc(): FileItem? = currentList().getOrNull(selectedIndex)

    fun openPdf(path: String) {
        startActivity(Intent(requireActivity(), PdfViewerActivity::class.java).putExtra("path", path))
    }

    fun openOtherDoc(path: String) {
        startActivity(Intent(requireActivity(), OtherDocsActivity::class.java).putExtra("path", path))
    }

    /**
     * The event is logged only when the host is MainActivity; under any other activity nothing is
     * sent.
     */
    fun setScreenName(name: String) {
        (activity as? MainActivity)?.logEvent(name)
    }

    fun trackEvent(name: String) = setScreenName(name)

    fun requestStoragePermission() {
        // From Android 11 (API R), all-files access is granted on a system settings screen for
        // this package. Below that, read and write storage permissions are requested with request
        // code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + requireContext().packageName)))
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    /** Stores the document as a favourite; runs off the main thread. */
    fun addToFavorites(item: FileItem) = Repository.insertFavorite(item)

    /** The row menu's favourite item: removes a favourite, else adds it (as the popup title says). */
    fun toggleFavorite(item: FileItem) {
        // The stored favourite state decides which action runs, not item.isFavorite.
        if (Repository.isFavorite(item.file)) removeFavorite(item) else addToFavorites(item)
    }

    fun removeFavorite(item: FileItem) {
        Repository.removeFromFavorites(item.file)
        // Keeps the in-memory item in step with the store after removal.
        item.isFavorite = false
    }

    /** A page's options button: the same menu as the multi-select options. */
    fun onChildOptionClick() = MultiOptionsAction(this).invoke()

    /** Updates come from the store; there is nothing to check here. */
    fun checkAppUpdate() {}

    /** The folders sheet: moves the chosen document (or every selected one) into a folder. */
    fun showFolderSheet() {
        // Each call builds a new sheet, and folderDialog holds the latest one.
        val sheet = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        sheet.setContentView(R.layout.folder_bottom_sheet)
        folderDialog = sheet
        val adapter = folderAdapter.value
        adapter.setItems(Repository.folders)
        // Tapping a row moves documents to the folder at that position in Repository.folders.
        adapter.listener = FolderSheetAdapter.FolderSheetListener { position -> moveTo(position) }
        sheet.findViewById<RecyclerView>(R.id.sheet_rv).adapter = adapter
        sheet.findViewById<View>(R.id.sheet_add).setOnClickListener { showNewFolderDialog() }
        sheet.show()
    }

    private fun moveTo(position: Int) {
        isMoving = true
        // The move runs on the IO dispatcher in the fragment's lifecycle scope, so it is cancelled
        // if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // With a multi-selection, every selected item moves. Otherwise the single document
            // from the row menu moves, and if selectedIndex no longer points at a document,
            // nothing happens.
            if (DocumentAdapter.selectedItems.isNotEmpty()) {
                MoveAllPdfsToFolderCoroutine(position, this@FilesFragment)
            } else {
                val path = selectedDoc()?.file?.absolutePath ?: return@launch
                val folder = Repository.folders[position].name
                // The cross reference pairs the document's absolute path with the folder's name.
                MoveFilesToFolderCoroutine(this@FilesFragment, path, CrossRef(path, folder), folder)
            }
        }
    }

    private fun showNewFolderDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.newfolder_dialog)
        val name = dialog.findViewById<EditText>(R.id.editTextFolderName)
        dialog.findViewById<TextView>(R.id.cancelFolderClick).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.okFolderClick).setOnClickListener {
            // Folder creation runs on IO, and the task receives the name field and the dialog.
            lifecycleScope.launch(Dispatchers.IO) { CreateFolderTask(this@FilesFragment, name, dialog)() }
        }
        dialog.show()
    }

    companion object {
        /** Whether the app may read the device's documents; the For you tab follows it. */
        @JvmField val permissionGranted = MutableLiveData(false)
        @JvmField val DEFAULT_MODE = MutableLiveData(false)
        @JvmField val stateLiveData = MutableLiveData(false)
        @JvmField var interstitialShown = false
        @JvmField var refreshPending = false
        @JvmField var splashScreenVisit = false

        /** Re-sorts the lists by the criteria ("na", "nd", "da", "dd", "fa", "fd") and stores it. */
        @JvmStatic
        suspend fun sortFiles(fragment: FilesFragment, list: List<FileItem>?, criteria: String?) {
            // The choice is saved under "sorting" in the PdfViewer preferences before the lists
            // are sorted. apply writes it asynchronously.
            fragment.requireContext().getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).edit().putString("sorting", criteria).apply()
            // The first letter picks name (n), date (d) or size (f); the second picks ascending
            // (a) or descending (d). For example, "fd" puts the largest first. Any other value,
            // null included, sorts by descending date.
            val comparator: Comparator<FileItem> = when (criteria) {
                "na" -> PdfFetcher.NameAsc(Collator.getInstance())
                "nd" -> PdfFetcher.NameDesc(Collator.getInstance())
                "fa" -> PdfFetcher.SizeAsc()
                "fd" -> PdfFetcher.SizeDesc()
                "da" -> PdfFetcher.DateAsc()
                else -> PdfFetcher.DateDesc()
            }
            // All six Repository lists are sorted in place with the same comparator, whichever
            // page is showing.
            listOf(Repository.allDocs, Repository.pdfFiles, Repository.wordDocs, Repository.spreadsheetFiles,
                Repository.slideFiles, Repository.textFiles).forEach { it.sortWith(comparator) }
        }
    }
}
