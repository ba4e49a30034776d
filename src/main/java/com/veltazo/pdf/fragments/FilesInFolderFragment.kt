/*
 * Shows the documents of one folder and handles what the user does with them. Opening the view
 * reads the folder name from the arguments, empties Repository.documentGroups and starts
 * PdfFolderLoader on an IO coroutine. The loader is handed a ListRefreshAction bound to this
 * fragment. Each item callback from FileListAdapter looks its position up in
 * Repository.documentGroups[0].files to open the file, go to its details or show its menu. That
 * menu's favourite toggle writes through the DAO and Repository.favorites, then switches to the
 * main thread for its continuation.
 */
package com.veltazo.pdf.fragments

import app.ui.actions.FilesAddToFavAddedContinuation
import app.ui.actions.FilesAddToFavRemovedContinuation
import app.ui.actions.FileLengthComparator
import app.ui.actions.FileModifiedComparator
import app.ui.actions.FileNameComparator
import app.ui.actions.FileNameComparator2
import app.ui.actions.FileSizeComparator
import app.ui.actions.FilesInFolderBackCallback
import app.ui.actions.FolderBackAction
import app.ui.actions.FolderFileMenuListener
import app.ui.actions.LastModifiedComparator
import app.ui.actions.ListRefreshAction
import app.ui.actions.PopupFavoriteCoroutine
import app.ui.actions.SortDialogAction
import app.adapters.FileListAdapter
import placeholder.PlaceholderBinding
import app.databinding.CoordinatorBinding
import app.repository.PdfFolderLoader
import app.repository.Repository
import app.storage.Favorite
import app.storage.FileItem

import views.ViewBinder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.veltazo.pdf.database.Database

import parallax.pdf.word.all.document.reader.viewer.office.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the adapter's FileActionListener, so all row clicks arrive here as positions into
 * Repository.documentGroups[0].files.
 */
class FilesInFolderFragment : Fragment(), FileListAdapter.FileActionListener {

    companion object {
        const val DEFAULT_SORT_FLAG = 0

        /** The favourite toggle under the names the menu's helpers call it by. */
        @JvmStatic
        suspend fun addToFav(index: Int, fragment: FilesInFolderFragment) = toggleFavorite(index, fragment)

        /**
         * Same toggle as addToFav, taking the clicked row position.
         */
        suspend fun handlePopupSelection(position: Int, fragment: FilesInFolderFragment) = toggleFavorite(position, fragment)

        /**
         * Does nothing unless the fragment's activity is a MainActivity and Repository.allDocs is
         * non-null. An index outside documentGroups[0].files throws IndexOutOfBoundsException
         * here, because nothing in this method catches it.
         */
        suspend fun toggleFavorite(index: Int, fragment: FilesInFolderFragment) {
            val mainActivity = fragment.activity
            if (mainActivity != null && mainActivity is MainActivity && Repository.allDocs != null) {
                val dao = Repository.dao
                val path = Repository.documentGroups[0].files[index].path

                // The stored favourite flag decides the direction. When the path is already a
                // favourite, it is deleted; otherwise a Favorite copied from the same FileItem is
                // inserted.
                if (dao != null && dao.isFavorite(path)) {
                    Repository.dao?.deleteFavorite(path)

                    val currentFile = Repository.documentGroups[0].files[index]
                    // The list is searched with equals on a Favorite rebuilt from six FileItem
                    // fields. It can only find the stored entry if Favorite compares by those
                    // fields.
                    Repository.favorites.remove(
                        element = Favorite(
                            path = currentFile.path,
                            uri = currentFile.uri,
                            formattedDate = currentFile.formattedDate,
                            formattedSize = currentFile.formattedSize,
                            lastModified = currentFile.lastModified,
                            size = currentFile.size
                        )
                    )

                    // The store and list changes happen on the caller's dispatcher. Only the
                    // continuation is moved to the main thread.
                    withContext(Dispatchers.Main) { FilesAddToFavRemovedContinuation(mainActivity, fragment, null).invokeSuspend(Unit) }
                } else {
                    val currentFile = Repository.documentGroups[0].files[index]
                    val favorite = Favorite(
                        path = currentFile.path,
                        uri = currentFile.uri,
                        formattedDate = currentFile.formattedDate,
                        formattedSize = currentFile.formattedSize,
                        lastModified = currentFile.lastModified,
                        size = currentFile.size
                    )
                    Repository.dao?.insertFavorite(favorite)
                    // Inserting at index 0 puts the newest favourite first in the in-memory list.
                    Repository.favorites.add(0, favorite)

                    withContext(Dispatchers.Main) { FilesAddToFavAddedContinuation(mainActivity, fragment, null).invokeSuspend(Unit) }
                }
            }
        }

        @JvmStatic
        fun popBackStackIfCurrent(fragment: FilesInFolderFragment) {
            when (fragment.activity) {
                null -> return
                else -> if (fragment.activity !is MainActivity) return
            }

            val navController = fragment.findNavController()
            val currentDestination = navController.currentDestination ?: return

            if (currentDestination.id == R.id.filesInFolderFragment) {
                navController.popBackStack()
            }
        }

        /**
         * Sorts [files] by the two-letter [sortFlag]: the first letter picks the key
         * ('f', 'n' or 'd'), the second 'a' for one order and anything else for the other.
         * The flag is then stored in the preferences.
         */
        @JvmStatic
        fun sortFiles(

            fragment: FilesInFolderFragment,
            files: MutableList<FileItem>,
            sortFlag: String
        ) {
            try {
                // Flags shorter than two characters return here, before the preferences write, so
                // they are never stored.
                if (sortFlag.isEmpty()) return
                if (sortFlag.length <= 1) return

                val primary = sortFlag[0]
                val secondary = sortFlag[1]

                // For example, "na" sorts with FileNameComparator, while "nd" or "nz" use
                // FileNameComparator2. A flag such as "xa" matches no branch: the list keeps its
                // order, but the flag is still saved below.
                when (primary) {
                    'f' -> when (secondary) {
                        'a' -> if (files.size > 1) {
                            // Lists of zero or one item are left untouched in every branch.
                            val comparator: Comparator<in FileItem> = FileSizeComparator<Any>()
                            files.sortWith(comparator)
                        }
                        else -> if (files.size > 1) {
                            val comparator: Comparator<in FileItem> = FileLengthComparator<Any>()
                            files.sortWith(comparator)
                        }
                    }
                    'n' -> when (secondary) {
                        'a' -> if (files.size > 1) {
                            val comparator: Comparator<in FileItem> = FileNameComparator<Any>()
                            files.sortWith(comparator)
                        }
                        else -> if (files.size > 1) {
                            val comparator: Comparator<in FileItem> = FileNameComparator2<Any>()
                            files.sortWith(comparator)
                        }
                    }
                    'd' -> when (secondary) {
                        'a' -> if (files.size > 1) {
                            val comparator: Comparator<in FileItem> = FileModifiedComparator<Any>()
                            files.sortWith(comparator)
                        }
                        else -> if (files.size > 1) {
                            val comparator: Comparator<in FileItem> = LastModifiedComparator<Any>()
                            files.sortWith(comparator)
                        }
                    }
                }

                // The flag is saved only after the sort finished and only under a MainActivity.
                // apply() writes the "sortingFolderFiles" key asynchronously.
                val mainActivity = fragment.activity
                if (mainActivity != null && mainActivity is MainActivity) {
                    val prefs = mainActivity.getSharedPreferences(
                        "PdfViewer",
                        Context.MODE_PRIVATE
                    )
                    val editor = prefs.edit()
                    editor.putString("sortingFolderFiles", sortFlag)
                    editor.apply()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Assigned in onCreateView before it returns, and read from onViewCreated on.
     */
    lateinit var binding: CoordinatorBinding

    /**
     * Built from the application context on first access. The !! throws NullPointerException if
     * the fragment has no activity at that moment.
     */
    val adapterLazy: Lazy<FileListAdapter> = lazy {
        activity?.applicationContext?.let { FileListAdapter(it) }!!
    }

    /**
     * Taken from the "name" argument; when it is null, no loading starts.
     */
    var folderName: String? = null

    /**
     * Replaced by a new PopupMenu on each showItemPopup call. Reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var popup: PopupMenu

    /**
     * May stay unset if registration failed, which is why onDestroyView checks isInitialized.
     */
    lateinit var callback: FilesInFolderBackCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root.
        val resolvedView = layoutInflater.inflate(
            R.layout.fragment_files_in_folder,
            null as ViewGroup?,
            false
        )
        // Binds the layout by hand; the id of the first missing view goes into the error
        var missingId = R.id.appBarLayout
        // appBarLayout, et_nottie and toolbar are only checked for presence and are not kept in
        // the binding. For example, if folder_pdf_rv is absent, missingId still holds
        // folder_pdf_rv when the chain stops, and the error names it.
        if (ViewBinder.findChildViewById<AppBarLayout>(R.id.appBarLayout, resolvedView) != null) {
            missingId = R.id.et_nottie
            if (ViewBinder.findChildViewById<ImageFilterView>(R.id.et_nottie, resolvedView) != null) {
                missingId = R.id.folder_back
                val folderBack = ViewBinder.findChildViewById<ImageFilterView>(R.id.folder_back, resolvedView)
                if (folderBack != null) {
                    missingId = R.id.folder_pdf_rv
                    val folderPdfRv = ViewBinder.findChildViewById<RecyclerView>(R.id.folder_pdf_rv, resolvedView)
                    if (folderPdfRv != null) {
                        missingId = R.id.iv_sort
                        val ivSort = ViewBinder.findChildViewById<ImageFilterView>(R.id.iv_sort, resolvedView)
                        if (ivSort != null) {
                            missingId = R.id.placeholder
                            val placeholderView = ViewBinder.findChildViewById<View>(R.id.placeholder, resolvedView)
                            if (placeholderView != null) {
                                val placeholderBinding = PlaceholderBinding.bind(placeholderView)
                                missingId = R.id.toolbar
                                if (ViewBinder.findChildViewById<MaterialToolbar>(R.id.toolbar, resolvedView) != null) {
                                    missingId = R.id.tv_folderName
                                    val folderNameText = ViewBinder.findChildViewById<TextView>(R.id.tv_folderName, resolvedView)
                                    if (folderNameText != null) {
                                        // The root must be a CoordinatorLayout, or this cast
                                        // throws ClassCastException.
                                        binding = CoordinatorBinding(
                                            resolvedView as CoordinatorLayout,
                                            folderBack,
                                            folderPdfRv,
                                            ivSort,
                                            placeholderBinding,
                                            folderNameText
                                        )
                                        try {
                                            // Registered with the activity as lifecycle owner, so
                                            // it would outlive this view. onDestroyView removes it
                                            // explicitly, and each new view registers a fresh
                                            // callback.
                                            callback = FilesInFolderBackCallback(this)
                                            requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
                                        } catch (_: Exception) {
                                        }

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some nested lookup returned null. The exception reports the resource
        // name of that first missing view.
        val resourceName = resolvedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disabling and then removing stops this callback from handling back presses once the view
        // is gone.
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onStart() {
        super.onStart()

        if (activity != null) {
            activity is MainActivity
        }
    }

    override fun onItemPreviewClick(imageView: ImageFilterView, moreButton: View, position: Int) {
        try {
            // The bounds check guards only the file index. An empty documentGroups list, as just
            // after onViewCreated resets it, makes [0] throw, which the catch swallows.
            if (position in Repository.documentGroups[0].files.indices) {
                showItemPopup(imageView, moreButton, position)
            }
        } catch (_: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = activity
        if (ctx != null && ctx is MainActivity) {
            // When the argument is missing, the let block is skipped. Loading never starts, but
            // the back and sort clicks below are still wired.
            folderName = arguments?.getString("name")

            folderName?.let { name ->
                binding.titleText.text = name

                val folderNameValue = folderName!!
                val onFullyLoaded = ListRefreshAction(this)

                // The DAO is created once and then shared through Repository by later fragments.
                if (Repository.dao == null) {
                    val instanceProvider = Database.instanceProvider
                    Repository.dao = instanceProvider.getInstance(ctx).onlineBookDao()
                }

                // Replacing the groups with an empty list means rows clicked before the loader
                // fills it again hit the catch blocks instead of stale data.
                Repository.documentGroups = ArrayList()

                val scope = CoroutineScope(Dispatchers.IO)

                val loader = PdfFolderLoader(
                    folderNameValue,
                    ctx,
                    onFullyLoaded
                )

                // PdfFolderLoader is passed as the coroutine body itself, so the whole folder load
                // runs on the IO dispatcher.
                scope.launch(block = loader)
            }
        }

        // Both buttons get their click handlers through ViewBinder, bound to this fragment.
        with(binding.folderBack) {
            ViewBinder.setClickAction(this, FolderBackAction(this@FilesInFolderFragment))
        }

        val sortActionButton = binding.ivSort
        with(sortActionButton) {
            ViewBinder.setClickAction(this, SortDialogAction(this@FilesInFolderFragment))
        }
    }

    /**
     * Despite its name, this opens the file. A path ending in ".pdf" goes to PdfViewerActivity,
     * and anything else to OtherDocsActivity, both with the path under "path". The suffix test is
     * case-sensitive, so "report.PDF" opens in OtherDocsActivity.
     */
    override fun onItemRemove(position: Int) {
        try {
            if (position in Repository.documentGroups[0].files.indices) {
                val path = Repository.documentGroups[0].files[position].path

                if (path.endsWith(".pdf")) {
                    val ctx = activity
                    if (ctx != null && ctx is MainActivity) {
                        val context = ctx as Context
                        startActivity(
                            Intent(context, PdfViewerActivity::class.java).apply {
                                putExtra("path", path)
                            }
                        )
                    }
                } else {
                    val ctx = activity
                    if (ctx != null && ctx is MainActivity) {
                        val context = ctx as Context
                        startActivity(
                            Intent(context, OtherDocsActivity::class.java).apply {
                                putExtra("path", path)
                            }
                        )
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onItemIconClick(position: Int, iconView: ImageView) {
        try {
            if (position in Repository.documentGroups[0].files.indices) {
                // The details screen receives these four string keys, all taken from the same row.
                val bundle = Bundle().apply {
                    putString("path", Repository.documentGroups[0].files[position].path)
                    putString("uri", Repository.documentGroups[0].files[position].uri)
                    putString("size", Repository.documentGroups[0].files[position].formattedSize)
                    putString("date", Repository.documentGroups[0].files[position].formattedDate)
                }

                val navController = findNavController()
                val navOptions: NavOptions? = null
                // Pairs the tapped icon with the transition name "hero_image" for a shared-element
                // transition. Navigation errors, such as a destination the current graph cannot
                // reach, end in the catch.
                val sharedElements = FragmentNavigatorExtras(iconView to "hero_image")
                navController.navigate(
                    R.id.detailsFragment,
                    bundle,
                    navOptions,
                    sharedElements
                )
            }
        } catch (_: Exception) {
        }
    }

    fun showItemPopup(anchor: View, positionIndicator: View, position: Int) {
        val ctx = activity
        if (ctx != null && ctx is MainActivity) {
            // Anchored to the tapped preview and centred on it.
            popup = PopupMenu(ctx, anchor, Gravity.CENTER)
            val inflater = popup.menuInflater

            inflater.inflate(
                R.menu.files_in_folder_menu,
                popup.menu
            )
            try {
                // Runs on the IO dispatcher, separate from the menu setup on the calling thread.
                CoroutineScope(Dispatchers.IO).launch { PopupFavoriteCoroutine(position, this@FilesInFolderFragment) }
            } catch (_: Exception) {
            }

            // positionIndicator must be an ImageView, or the cast throws. Through
            // onItemPreviewClick that exception is swallowed, and no listener is set.
            popup.setOnMenuItemClickListener(
                FolderFileMenuListener(
                    this,
                    position,
                    ctx,
                    positionIndicator as ImageView
                )
            )
        }
    }

    /**
     * Forwards to the hosting MainActivity and is ignored under any other host.
     */
    fun onFolderSelected(path: String) {
        val ctx = activity
        if (ctx != null && ctx is MainActivity) {
            ctx.onFolderSelected(path)
        }
    }

    /**
     * Both this and filesAdapter return the one lazily built adapter instance.
     */
    fun getAdapter(): FileListAdapter {
        return adapterLazy.value
    }

    fun filesAdapter(): FileListAdapter = adapterLazy.value

}
