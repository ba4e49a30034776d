/*
 * Backs a folder-search screen: it keeps a list of FileEntry folders that matches the typed text,
 * shows it through a FolderAdapter, and runs open, rename, delete and lock actions on a tapped
 * row. onCreateView sets the binding. onViewCreated then attaches the text, scroll and back
 * listeners and starts a background load. Each text change reaches filterFolders, which empties
 * folders, sets searching and launches a filter job on the IO dispatcher. Row callbacks read
 * folders by position. A folder with a password must pass showPasswordDialog first, and the mode
 * passed in picks the follow-up dialog or navigation.
 */
package com.veltazo.pdf.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.adapters.FolderAdapter
import app.storage.FileEntry
import app.ui.actions.DismissDialogListener
import app.ui.actions.SearchFolderFilterJob as FilterFoldersCoroutine
import app.ui.actions.FolderListLoadCoroutine
import app.ui.actions.SearchFolderBackAction
import app.ui.actions.SearchFolderConfirmListener
import app.ui.actions.SearchFolderErrorHandler
import app.ui.actions.SearchFolderMenuListener
import app.ui.actions.SearchFolderScrollListener
import app.ui.actions.SearchTextWatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.databinding.SearchFolderBinding
import dialogs.DialogFactory
import views.setClick
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * Implements FolderAdapter.FolderListener. Both overrides take a row position and check it against
 * folders.size before indexing, so a position from an older list is ignored rather than throwing.
 */
class SearchFolderFragment: Fragment(), FolderAdapter.FolderListener {

    /**
     * Set in onCreateView. Because it is lateinit, any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchFolderBinding
    companion object {
        /**
         * 0 is not one of the modes 1, 2 or 4 that showPasswordDialog handles by name, so passing
         * it lands in that method's else (unlock) branch.
         */
        const val DEFAULT_MODE = 0

        /** The search field's text changed: filter the folders by it. */
        @JvmStatic
        fun filter(fragment: SearchFolderFragment, text: CharSequence) = fragment.filterFolders(text)
    }


    /**
     * Clears folders on the calling thread before launching, so the list stays empty until the
     * filter job refills it. Each call builds a new scope whose context joins Dispatchers.IO with
     * errorHandler.
     */
    fun filterFolders(
        text: CharSequence,
    ) {
        val errorHandler = SearchFolderErrorHandler(this)
        try {
            folders.clear()
            searching = true
            val coroutineScope =
                CoroutineScope(Dispatchers.IO + errorHandler)
            // The job object itself is passed as the coroutine body. The text is captured when the
            // call is made, not read later from the field.
            coroutineScope.launch(block = FilterFoldersCoroutine(text, this))
        } catch (e: Exception) {
            searching = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with no parent and attachToRoot false. The binding's root is returned for the
        // fragment to attach.
        val view = layoutInflater.inflate(R.layout.fragment_search_folder,null,false)
        binding = SearchFolderBinding.bind(view)
        return binding.root
    }

    /**
     * Shows the host's bottom bar each time the fragment resumes, but only when the host is a
     * MainActivity.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        // The is-check already rules out null and smart-casts activity, which allows the
        // mainBinding access.
        if (activity != null && activity is MainActivity){
            activity.mainBinding.bottomBar.isVisible = true
        }
    }

    /**
     * The bar, focus and keyboard steps need a MainActivity host. The listeners and the background
     * load are set up for any host.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            activity.mainBinding.bottomBar.isVisible = false
            binding.etSearch.requestFocus()
            MainActivity.showKeyboard(activity, binding.etSearch)
        }
        binding.apply {
            // Each listener gets the fragment itself, so it can reach the public members below,
            // such as folders, adapter and filter.
            etSearch.addTextChangedListener (SearchTextWatcher(this@SearchFolderFragment))
            searchFolderRv.setOnScrollChangeListener(SearchFolderScrollListener(this@SearchFolderFragment))
            searchBackFolder.setClick(SearchFolderBackAction(this@SearchFolderFragment))
        }
        // Launched only after the listeners are attached. It receives the fragment, not the list.
        CoroutineScope(Dispatchers.IO).launch { FolderListLoadCoroutine(this@SearchFolderFragment) }
    }

    /**
     * Set true when a filter starts and back to false only when that launch fails at once. Helpers
     * also write it through isSearching.
     */
    var searching = false
    /**
     * Created on first access. folderAdapter() and searchAdapter() return this same instance.
     */
    val adapter by lazy { FolderAdapter() }
    /**
     * The one list that every position-based callback indexes. folderList, folderItems, results
     * and searchResults all refer to this object.
     */
    val folders = ArrayList<FileEntry>()

    /**
     * For example, position 3 with 2 folders does nothing. A folder with a null password opens at
     * once. Otherwise mode 4 asks for the password, and openFolder runs only after a match.
     */
    override fun onItemMore(position: Int) {
        if (position >= 0 && position < folders.size) {
            logEvent("folder_search_open")
            if (folders[position].password == null) {
                openFolder(position)
            } else {
                showPasswordDialog(position, 4)
            }
        }
    }

    /**
     * Navigates only while the current destination is still this fragment, so a repeated tap after
     * navigation has started does not fire the action again. The folder name travels under the key
     * "name". The index is not checked here; callers check it first.
     */
    fun openFolder(position: Int) {
        if (findNavController().currentDestination?.id == R.id.searchFolderFragment) {
            val bundle = Bundle()
            bundle.putString("name", folders[position].name)
            findNavController().navigate(
                R.id.action_searchFolderFragment_to_filesInFolderFragment,
                bundle
            )
        }
    }

    /**
     * Holds the most recent menu only, and is replaced on every row tap.
     */
    lateinit var popup: PopupMenu

    /**
     * Sets the title of the menu's third item (index 2) to lock or unlock depending on whether the
     * folder has a password, so folder_menu needs at least three items. The menu listener receives
     * the same position.
     */
    override fun onItemClick(
        view: ImageFilterView,
        itemView: View,
        position: Int
    ) {
        if (position >= 0 && position < folders.size) {
            val activity = activity
            if (activity != null && activity is MainActivity) {
                popup = PopupMenu(activity, view, Gravity.CENTER)
                popup.menuInflater.inflate(R.menu.folder_menu, popup.menu)
                if (folders[position].password == null) popup.menu.getItem(2).title =
                    resources.getString(R.string.lock)
                else popup.menu.getItem(2).title =
                    resources.getString(R.string.unlock)
                popup.show()
                popup.setOnMenuItemClickListener(SearchFolderMenuListener(this, position))
            }
        }
    }

    /**
     * Events are forwarded only when the host is a MainActivity; otherwise they are dropped.
     */
    fun logEvent(message: String) {
        activity?.let { if (it is MainActivity) it.logEvent(message) }
    }

    /**
     * Cancel only dismisses. Delete passes the fragment, the position and the host activity (the
     * let parameter, since apply rebinds only this) to SearchFolderConfirmListener.
     */
    fun showDeleteDialog(position: Int) {
        activity?.let {
            if (it is MainActivity) {
                val builder = MaterialAlertDialogBuilder(it)
                builder.apply {
                    builder.setTitle(resources.getString(R.string.delete))
                    builder.setMessage(resources.getString(R.string.deletethisfolder))
                    builder.setNegativeButton(resources.getString(R.string.cancel),DismissDialogListener())
                    builder.setPositiveButton(resources.getString(R.string.delete), SearchFolderConfirmListener(this@SearchFolderFragment,position,it))
                    builder.show()
                }
            }
        }
    }

    // int picks the action run after a correct password: 1 delete, 2 rename, 4 open, any other unlock
    fun showPasswordDialog(position: Int, int: Int) {
        // All modes use the same password_dialog layout and the same views. Only the prompt text
        // and the action after a correct password differ; without a MainActivity host nothing is
        // shown.
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val dialog = DialogFactory.createDialog(activity, 1,false)
            val window: Window? = dialog.window
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.setContentView(R.layout.password_dialog)
            // Example: showPasswordDialog(p, 2) with the right password dismisses the dialog, then
            // calls showRenameDialog(p). A wrong one keeps it open with an error.
            when (int){
                2 -> {
                    val cancelClick = dialog.findViewById<TextView>(R.id.cancelClick_password)
                    val okClick = dialog.findViewById<TextView>(R.id.okClick_password)
                    val newPasword = dialog.findViewById<EditText>(R.id.et_password)
                    val textPassword = dialog.findViewById<TextView>(R.id.passwordText)
                    textPassword.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_rename_it)
                    dialog.show()
                    // Waits 200 ms off the main thread, then switches to Main, because focus and
                    // keyboard calls have to run on the UI thread after show().
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            newPasword.setSelectAllOnFocus(true)
                            newPasword.requestFocus()
                            MainActivity.showKeyboard(activity, newPasword)
                        }
                    }
                    cancelClick.setClick { dialog.dismiss() }
                    okClick.setClick {
                        val password = newPasword.text.toString()
                        // An exact string match against the folder read at click time. An empty
                        // entry matches only an empty password.
                        if (folders[position].password == password) {
                            dialog.dismiss()
                            showRenameDialog(position)
                        } else {
                            newPasword.error = resources.getString(R.string.incorrect_password)
                        }
                    }
                }
                // Delete mode: after a match, the delete confirmation still has to be accepted.
                1 -> {
                    val cancelClick = dialog.findViewById<TextView>(R.id.cancelClick_password)
                    val okClick = dialog.findViewById<TextView>(R.id.okClick_password)
                    val newPasword = dialog.findViewById<EditText>(R.id.et_password)
                    val textPassword = dialog.findViewById<TextView>(R.id.passwordText)
                    textPassword.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_delete_it)
                    dialog.show()
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            newPasword.setSelectAllOnFocus(true)
                            newPasword.requestFocus()
                            MainActivity.showKeyboard(activity, newPasword)
                        }
                    }
                    cancelClick.setClick { dialog.dismiss() }
                    okClick.setClick {
                        val password = newPasword.text.toString()
                        if (folders[position].password == password) {
                            dialog.dismiss()
                            showDeleteDialog(position)
                        } else {
                            newPasword.error = resources.getString(R.string.incorrect_password)
                        }
                    }
                }
                // Open mode, used by onItemMore. A match leads to openFolder with the same
                // position.
                4 ->{
                    val cancelClick = dialog.findViewById<TextView>(R.id.cancelClick_password)
                    val okClick = dialog.findViewById<TextView>(R.id.okClick_password)
                    val newPasword = dialog.findViewById<EditText>(R.id.et_password)
                    val textPassword = dialog.findViewById<TextView>(R.id.passwordText)
                    textPassword.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_open_it)
                    dialog.show()
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            newPasword.setSelectAllOnFocus(true)
                            newPasword.requestFocus()
                            MainActivity.showKeyboard(activity, newPasword)
                        }
                    }
                    cancelClick.setClick { dialog.dismiss() }
                    okClick.setClick {
                        val password = newPasword.text.toString()
                        if (folders[position].password == password) {
                            dialog.dismiss()
                            openFolder(position)
                        } else {
                            newPasword.error = resources.getString(R.string.incorrect_password)
                        }
                    }
                }
                else -> {
                    // Any mode other than 1, 2 or 4, for example 0 or 3, gets the unlock prompt.
                    val cancelClick = dialog.findViewById<TextView>(R.id.cancelClick_password)
                    val okClick = dialog.findViewById<TextView>(R.id.okClick_password)
                    val newPasword = dialog.findViewById<EditText>(R.id.et_password)
                    val textPassword = dialog.findViewById<TextView>(R.id.passwordText)
                    textPassword.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_unlock_it)
                    dialog.show()
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            newPasword.setSelectAllOnFocus(true)
                            newPasword.requestFocus()
                            MainActivity.showKeyboard(activity, newPasword)
                        }
                    }
                    cancelClick.setClick { dialog.dismiss() }
                    okClick.setClick {
                        val password = newPasword.text.toString()
                        if (folders[position].password == password) {
                            dialog.dismiss()
                            // The dialog is dismissed first. UnlockSearchFolderCoroutine then runs
                            // on IO with the fragment, the position and the activity.
                            CoroutineScope(Dispatchers.IO).launch(
                                block = { UnlockSearchFolderCoroutine(this@SearchFolderFragment, position, activity) }
                            )

                        } else {
                            newPasword.error = resources.getString(R.string.incorrect_password)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pre-fills the current name. Input is trimmed, so "  Docs  " becomes "Docs" and "   " shows
     * an error and keeps the dialog open. The dialog is not dismissed here; it is passed to
     * renameFolderCoroutine2 along with the field.
     */
    fun showRenameDialog(position: Int) {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val dialog = DialogFactory.createDialog(activity, 1,false)
            val window: Window? = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.setContentView(R.layout.renamediaogue)
            val cancelClick = dialog.findViewById<TextView>(R.id.cancelClick)
            val headingRename = dialog.findViewById<TextView>(R.id.headingRename)
            val okClick = dialog.findViewById<TextView>(R.id.okClick)
            val newPasword = dialog.findViewById<EditText>(R.id.editTextFileName)
            // Captured when the dialog opens, so the old name passed on is the one shown, even if
            // the list changes later.
            val oldValue = folders[position].name
            newPasword.setText(oldValue)
            dialog.show()
            CoroutineScope(Dispatchers.IO).launch {
                delay(200)
                withContext(Dispatchers.Main) {
                    newPasword.setSelectAllOnFocus(true)
                    newPasword.requestFocus()
                    MainActivity.showKeyboard(activity, newPasword)
                }
            }
            cancelClick.setClick { dialog.dismiss() }
            okClick.setClick {
                if (TextUtils.isEmpty(newPasword.text.toString().trim())) newPasword.error =
                    resources.getString(R.string.enter_folder_name_first)
                else {
                    val newValue = newPasword.text.toString().trim()
                    CoroutineScope(Dispatchers.IO).launch(
                        block = { renameFolderCoroutine2(newValue,oldValue,this@SearchFolderFragment,position,newPasword,activity,dialog) }
                    )
                }
            }
        }
    }

    // The helpers of this screen reach its list, adapter and dialogs under these names.
    @JvmField val folderList = folders
    /**
     * Each alias returns the same folders object, so a change made through any name is seen by all
     * of them.
     */
    val folderItems: ArrayList<FileEntry>
        get() = folders
    val results: ArrayList<FileEntry>
        get() = folders
    val searchResults: ArrayList<FileEntry>
        get() = folders
    var isSearching: Boolean
        get() = searching
        /**
         * Gives Java callers the name setIsSearching; the value is stored in searching.
         */
        @JvmName("setIsSearching") set(value) {

            searching = value
        }

    /**
     * Both adapter accessors start the lazy creation if it has not happened yet.
     */
    fun folderAdapter(): FolderAdapter = adapter

    fun searchAdapter(): FolderAdapter = adapter

    /**
     * Plain delegates. They add no bounds checks.
     */
    fun renameFolder(position: Int) = showRenameDialog(position)

    fun deleteFolder(position: Int) = showDeleteDialog(position)

    /**
     * mode follows showPasswordDialog's numbering.
     */
    fun showVerifyDialog(position: Int, mode: Int) = showPasswordDialog(position, mode)

    fun trackEvent(event: String) = logEvent(event)
}
