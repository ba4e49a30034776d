/*
 * Runs a document search screen: it copies the repository's file list into searchList, filters it
 * with a background search as the query changes, and lets a result be opened, favourited or filed
 * into a folder. A result's menu button records selectedPosition, and a later tap in the folder
 * sheet reads it to pick the document to move. That move runs at once, or only after a password
 * dialog answers "OK". isDialogShowing blocks further folder taps until the move finishes or the
 * password is declined. onCreateView must set binding, and a0 must set dao, before the favourite
 * and move paths can run.
 */
package com.veltazo.pdf.fragments

import app.adapters.FolderSheetAdapter as FolderAdapter
import app.adapters.FileAdapter as SearchAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import placeholder.PlaceholderBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.veltazo.pdf.database.Database
import parallax.pdf.word.all.document.reader.viewer.office.databinding.FragmentSearchBinding
import windows.WindowUtils as WindowHelper
import views.ViewBinder as ViewExtensions
import app.ui.actions.SearchBackAction as BackClickHandler
import app.ui.actions.AddFavoriteToast as FavouriteAddedTask
import app.ui.actions.RemoveFavoriteToast as FavouriteRemovedTask
import app.ui.actions.favoriteMenuTask
import app.ui.actions.SearchMenuItemClickListener as OptionsMenuClickListener
import app.ui.actions.CancelPasswordAction as PasswordCancelHandler
import app.ui.actions.PasswordCheckAction2 as PasswordConfirmHandler
import app.ui.actions.PasswordFocusJob as PasswordInputTask
import app.ui.actions.SearchExceptionHandler as SearchErrorHandler
import app.ui.actions.SearchScrollListener
import app.ui.actions.SearchBooksTask as SearchTask
import app.ui.actions.SearchTextWatcher3 as SearchTextWatcher
import dialogs.DialogFactory as DialogHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileItem as FileModel
import parallax.pdf.word.all.document.reader.viewer.office.R
import relations.FileItem as FolderFileCrossRef
import app.repository.Repository
import app.storage.FileItem as DocumentEntity
import app.storage.Favorite as FavouriteEntity
import app.storage.FavoritesDao as FileDao

class SearchFragment : Fragment(), SearchAdapter.FileActionListener, FolderAdapter.FolderSheetListener {

    /**
     * Replaced by a new menu on every row menu tap; as a lateinit it throws if read before the
     * first tap.
     */
    lateinit var popup: PopupMenu
    /**
     * Index into searchList of the row whose menu was opened last; -1 until then, and the folder
     * move shows an error toast while it is negative.
     */
    var selectedPosition: Int = -1
    /**
     * Assigned in a0 only when the host is MainActivity; the favourite and move paths check for
     * the same host before they use it.
     */
    lateinit var dao: FileDao
    /**
     * Set by the first folder tap and cleared by MoveFinishedTask or a declined password, so any
     * taps in between are ignored.
     */
    var isDialogShowing = false
    /**
     * Set before a search is launched; searchFiles clears it only when the launch itself throws.
     */
    @JvmField var isSearching = false
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var rvFolders: RecyclerView

    lateinit var binding: FragmentSearchBinding
    /**
     * AdapterFactory is the initializer, so one result adapter is built on first access and then
     * shared by getAdapter, adapter and getAdapter().
     */
    val adapterLazy = lazy(AdapterFactory)
    val folderAdapterLazy = lazy(SecondaryAdapterFactory)

    val getAdapter: SearchAdapter
        get() = adapterLazy.value
    /**
     * Holds the rows the adapter shows, and every position argument indexes it; fileList returns
     * this same instance.
     */
    @JvmField val searchList = ArrayList<FileModel>()

    /**
     * Flips the favourite state of searchList[position] by asking the dao about its absolute path,
     * then deletes that record or inserts one built from the item's fields and content URI.
     * withContext(Dispatchers.Main) moves the toast work to the main thread whatever dispatcher
     * the caller runs on. Nothing happens when the host isn't MainActivity, when
     * Repository.allFiles is null or when searchList is empty. Only emptiness is checked, so
     * position must be a valid index.
     */
    suspend fun toggleFavourite(position: Int) {
        val hostActivity = activity
        if (hostActivity != null && hostActivity is MainActivity) {
            val allFiles = Repository.allFiles
            if (allFiles != null && searchList.isNotEmpty()) {
                if (dao.isFavorite(searchList[position].file.absolutePath)) {
                    dao.deleteFavorite(searchList[position].file.absolutePath)
                    val item = searchList[position]
                    // contains and indexOf both match by equals, so the first equal entry in the
                    // shared list gets isFavourite = false.
                    if (allFiles.contains(item)) {
                        allFiles[allFiles.indexOf(item)].isFavourite = false
                    }
                    withContext(Dispatchers.Main) { FavouriteRemovedTask(hostActivity, this@SearchFragment, null).invokeSuspend(Unit) }
                } else {
                    dao.insertFavorite(
                        FavouriteEntity(
                            searchList[position].file.absolutePath,
                            Repository.getUriForFile(hostActivity, searchList[position].file).toString(),
                            searchList[position].date,
                            searchList[position].size,
                            searchList[position].lastModified,
                            searchList[position].length
                        )
                    )
                    withContext(Dispatchers.Main) { FavouriteAddedTask(hostActivity, this@SearchFragment, null).invokeSuspend(Unit) }
                }
            }
        }
    }

    /**
     * Clears the results on the caller's thread, then starts SearchTask on Dispatchers.IO with
     * SearchErrorHandler in the scope's context as its exception handler. The catch only sees
     * errors thrown while launching; failures inside the task go to the handler.
     */
    fun searchFiles(sequence: CharSequence) {
        val handler = SearchErrorHandler(this)
        try {
            searchList.clear()
            isSearching = true
            CoroutineScope(Dispatchers.IO + handler).launch(block = SearchTask(sequence, this))
        } catch (e: Exception) {
            isSearching = false
        }
    }

    // Binds the layout by hand and reports the first required view that is missing
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and a null parent, so the container
        // argument plays no part.
        val view = layoutInflater.inflate(R.layout.fragment_search, null, false)
        // id always holds the view about to be checked, so a failed lookup reports that one; e.g.
        // a layout without et_search leaves id = R.id.et_search in the message.
        var id = R.id.appBarLayout
        if ((ViewExtensions.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?) != null) {
            id = R.id.et_search
            val etSearch = ViewExtensions.findChildViewById(R.id.et_search, view) as EditText?
            if (etSearch != null) {
                id = R.id.placeholder
                val placeholderView = ViewExtensions.findChildViewById<View>(R.id.placeholder, view)
                if (placeholderView != null) {
                    val placeholder = PlaceholderBinding.bind(placeholderView)
                    id = R.id.search_back
                    val searchBack = ViewExtensions.findChildViewById(R.id.search_back, view) as ImageFilterView?
                    if (searchBack != null) {
                        id = R.id.search_rv
                        val searchRv = ViewExtensions.findChildViewById(R.id.search_rv, view) as RecyclerView?
                        if (searchRv != null) {
                            id = R.id.toolbar
                            // The app bar, toolbar and tv_your_docs are only checked for presence;
                            // the binding keeps none of them.
                            if ((ViewExtensions.findChildViewById(R.id.toolbar, view) as MaterialToolbar?) != null) {
                                id = R.id.tv_your_docs
                                if ((ViewExtensions.findChildViewById(R.id.tv_your_docs, view) as MaterialTextView?) != null) {
                                    // Throws ClassCastException if the layout's root is not a
                                    // CoordinatorLayout.
                                    val rootLayout = view as CoordinatorLayout
                                    binding = FragmentSearchBinding(rootLayout, etSearch, placeholder, searchBack, searchRv)
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shows the host's bottom bar again and empties the results, so the next a0 does not append
     * onto old entries. Both steps run only when the host is MainActivity.
     */
    override fun R() {
        super.R()
        val hostActivity = activity
        if (hostActivity != null && hostActivity is MainActivity) {
            hostActivity.getActivityBinding().bottomBar.visibility = View.VISIBLE
            searchList.clear()
        }
    }

    /**
     * Hides the bottom bar, focuses the query field, asks MainActivity to show the keyboard and
     * fetches the dao, all only for a MainActivity host. It then loads the results and registers
     * the text, scroll and back listeners.
     */
    override fun a0(view: View) {
        val hostActivity = activity

        if (hostActivity != null && hostActivity is MainActivity) {
            hostActivity.getActivityBinding().bottomBar.visibility = View.GONE
            binding.etSearch.requestFocus()
            MainActivity.showKeyboard(hostActivity, binding.etSearch)

            dao = Database.instanceProvider.getInstance(hostActivity).onlineBookDao()
        }

        val allFiles = Repository.allFiles
        // With no files the placeholder is shown and no adapter is attached, but the listeners
        // below are still added.
        if (allFiles.isNullOrEmpty()) {
            (binding.placeholder.container as ConstraintLayout).visibility = View.VISIBLE
        } else {
            // addAll appends to whatever searchList already holds; R is what empties it.
            searchList.addAll(allFiles)
            (binding.placeholder.container as ConstraintLayout).visibility = View.GONE

            getAdapter.listener = this@SearchFragment
            // Drop the empty sentinel entry before showing the list
            searchList.remove(FileModel(File(""), false, "", "", 1L, 1L, null, false, true))
            getAdapter.setItems(searchList)
            binding.searchRv.adapter = getAdapter
        }

        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))

        binding.searchRv.setOnScrollChangeListener(SearchScrollListener(this))

        ViewExtensions.onClick(binding.searchBack, BackClickHandler(this))
    }

    /**
     * Moves the document at selectedPosition into Repository.folders[position]. A folder without a
     * password gets the move at once. For a protected folder password_dialog is shown first, and
     * its answer decides whether the move runs.
     */
    override fun onItemClick(position: Int) {
        if (isDialogShowing) return

        isDialogShowing = true

        val hostActivity = activity
        if (hostActivity != null && hostActivity is MainActivity && position >= 0) {
            val folders = Repository.folders
            // position indexes the folder list, not searchList; out-of-range values fall through
            // and nothing is shown.
            if (position < folders.size) {
                if (folders[position].password == null) {
                    if (selectedPosition >= 0) {
                        val callback = folders[position].name

                        val pdfPath = searchList[selectedPosition].file.absolutePath

                        val fileItem = FolderFileCrossRef(pdfPath, callback)

                        // searchList[selectedPosition] is read inside the coroutine, so it must
                        // still be the same document when the coroutine runs. The document row is
                        // inserted before the cross reference that links its path to the folder
                        // name. MoveFinishedTask runs only after both writes.
                        CoroutineScope(Dispatchers.IO).launch {
                            dao.insertPdfInFolder(
                                DocumentEntity(
                                    pdfPath.toString(),
                                    searchList[selectedPosition].uri.toString(),
                                    searchList[selectedPosition].date.toString(),
                                    searchList[selectedPosition].size.toString(),
                                    searchList[selectedPosition].lastModified,
                                    searchList[selectedPosition].length,
                                    searchList[selectedPosition].isFavourite,
                                    false
                                )
                            )
                            dao.insertCrossRef(fileItem)
                            withContext(Dispatchers.Main) {
                                MoveFinishedTask(this@SearchFragment, callback).execute()
                            }
                        }
                    } else {
                        Toast.makeText(hostActivity, resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Reads Repository.folders[position] and selectedPosition when the dialog
                    // answers, not at the tap. Any answer other than "OK" just clears
                    // isDialogShowing.
                    val callback: (String) -> Unit = { callBackFromPasswordDialog ->
                        if ("OK" == callBackFromPasswordDialog) {
                            if (selectedPosition >= 0) {
                                val folderName = Repository.folders[position].name
                                val callbackPath = searchList[selectedPosition].file.absolutePath

                                val item = FolderFileCrossRef(callbackPath, folderName)

                                CoroutineScope(Dispatchers.IO).launch(
                                    block = ProtectedMoveTask(this@SearchFragment, callbackPath, item, folderName)
                                )
                            } else {
                                val errorMsg = resources.getString(R.string.error)
                                Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            isDialogShowing = false
                        }
                    }

                    // A local val lets the smart cast to MainActivity hold for the dialog setup;
                    // the activity property itself can't be smart-cast.
                    val activity = this.activity

                    if (activity != null && activity is MainActivity) {
                        val dialog = DialogHelper.create(activity, 1, false)
                        val window: Window? = dialog.window
                        if (window != null) {
                            WindowHelper.configure(0, window)
                        }
                        dialog.setContentView(R.layout.password_dialog)

                        val cancelBtn = dialog.findViewById<TextView>(R.id.cancelClick_password)
                        val okBtn = dialog.findViewById<TextView>(R.id.okClick_password)
                        val passwordText = dialog.findViewById<EditText>(R.id.et_password)
                        val nameText = dialog.findViewById<TextView>(R.id.passwordText)
                        // The dialog is shown before the focus task starts and before the buttons
                        // get handlers. Both handlers share the same callback, and the OK handler
                        // also gets the password field, the folder position and this fragment.
                        dialog.show()
                        CoroutineScope(Dispatchers.IO).launch(block = PasswordInputTask(passwordText, activity))

                        ViewExtensions.onClick(cancelBtn, PasswordCancelHandler(callback, dialog))
                        ViewExtensions.onClick(okBtn, PasswordConfirmHandler(passwordText, position, dialog, callback, this))
                    }
                }
            }
        }
    }

    /**
     * Handles a row's menu button. It records pos as selectedPosition for a later folder move and
     * builds an options popup anchored on index. Positions outside searchList return early and
     * leave selectedPosition unchanged.
     */
    override fun onItemClick(index: ImageFilterView, view: View, pos: Int) {
        if (pos < 0 || pos >= searchList.size) {
            return
        }

        selectedPosition = pos

        val hostActivity = activity
        hostActivity?.let { activity ->
            if (activity is MainActivity) {
                popup = PopupMenu(activity, index, Gravity.CENTER)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.options_menu, popup.menu)

                CoroutineScope(Dispatchers.IO).launch { favoriteMenuTask(this@SearchFragment, pos) }

                // The cast throws ClassCastException if view is not an ImageView.
                popup.setOnMenuItemClickListener(OptionsMenuClickListener(this, pos, activity, view as ImageView))
            }
        }
    }

    /**
     * Forwards the event name to MainActivity.logEvent; with any other host, or none, it does
     * nothing.
     */
    fun logEvent(events: String) {
        val hostActivity = activity
        hostActivity?.let { activity ->
            if (activity is MainActivity) {
                activity.logEvent(events)
            }
        }
    }

    /**
     * Opens the result at position, with its absolute path under the "path" extra. Names ending in
     * ".pdf" go to PdfViewerActivity and all others go to OtherDocsActivity. The suffix test is
     * case-sensitive, so "notes.PDF" takes the OtherDocsActivity branch. Out-of-range positions do
     * nothing.
     */
    override fun onItemMore(position: Int) {
            if (position >= 0 && position < searchList.size) {

                logEvent("file_search_open")

                val pdfPath = searchList[position].file.absolutePath

                val activity = this.activity

                when {
                    searchList[position].file.name.endsWith(".pdf", false) -> {
                        activity?.let {
                            if (it is MainActivity) {
                                val intent = Intent(it, PdfViewerActivity::class.java).apply {
                                    putExtra("path", pdfPath)
                                }

                                startActivity(intent)
                            }
                        }
                    }
                    else -> {
                        activity?.let {
                            if (it is MainActivity) {
                                val intent = Intent(it, OtherDocsActivity::class.java).apply {
                                    putExtra("path", pdfPath)
                                }

                                startActivity(intent)
                            }
                        }
                    }
                }
            }
    }

    // The search screen's helpers reach its members under these names.
    var bottomSheet: BottomSheetDialog?
        get() = bottomSheetDialog
        set(value) {
            bottomSheetDialog = value
        }
    @JvmField var searchRecycler: RecyclerView? = null
    @JvmField val secondaryAdapterLazy = folderAdapterLazy
    val fileList: ArrayList<FileModel>
        get() = searchList
    val adapter: SearchAdapter
        @JvmName("adapterAlias") get() = getAdapter

    fun getAdapter(): SearchAdapter = adapterLazy.value


    /**
     * Same as logEvent, under a second name.
     */
    fun trackEvent(event: String) = logEvent(event)

    /**
     * Static entry points that each delegate to an instance method of the fragment passed in.
     */
    companion object {
        const val DEFAULT_MODE = 0

        /** The search field's text changed: search the documents for it. */
        @JvmStatic
        fun filterSearchList(fragment: SearchFragment, text: CharSequence) = fragment.searchFiles(text)

        /** The favourite toggle of a result, under the names its helpers call. */
        @JvmStatic
        suspend fun toggleBookmark(fragment: SearchFragment, position: Int) = fragment.toggleFavourite(position)

        // A third name for toggleFavourite; like toggleBookmark it suspends, so only a coroutine
        // can call it.
        @JvmStatic
        suspend fun `access$addToFav`(fragment: SearchFragment, position: Int) = fragment.toggleFavourite(position)
    }
}
