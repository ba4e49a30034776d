/*
 * Shows the folders held in Repository as a list and lets the user open, lock, unlock, rename or
 * delete them, with a multi-select mode driven by the adapter's shared LiveData. onCreateView
 * looks up each required child view, failing at once with the resource name if one is absent, and
 * wraps them in MainBinding. onViewCreated wires the click actions, observes the adapter's
 * selection state to swap the header controls, fills the list and may show interstitial ads. Taps
 * go through onItemSelected, which opens an unlocked folder directly and sends a locked one
 * through showPasswordDialog, whose purpose code then picks delete, rename, unlock or open.
 */
package com.veltazo.pdf.fragments

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toolbar
import android.text.TextUtils
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FolderSelectionAdapter
import app.repository.Repository
import app.ui.actions.ClearFilesFlagAction
import app.ui.actions.EmptyAction
import app.ui.actions.FolderMenuListener
import app.ui.actions.FolderMultiOptionsListener
import app.ui.actions.FolderDeleteConfirmListener
import app.ui.actions.FoldersBackCallback
import app.ui.actions.FoldersDismissListener
import app.ui.actions.FoldersSelectAllAction
import app.ui.actions.FolderSearchAction
import app.ui.actions.MultiBackAction
import app.ui.actions.NewFolderAction
import app.databinding.MainBinding
import placeholder.PlaceholderBinding
import config.AppConfig
import ads.interstitial.AdSlot
import ads.interstitial.InterstitialHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.DialogFactory
import windows.WindowUtils as WindowHelper
import views.findChildViewById
import views.setClickListener
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class FoldersFragment : Fragment(), FolderSelectionAdapter.FolderSelectionListener {
  lateinit var binding: MainBinding
  lateinit var popup: PopupMenu
  /**
   * Set true by the hasSelection observer and cleared only in exitSelectionMode, which uses it to
   * return early when selection is already off.
   */
  @JvmField var selectionMode = false

  lateinit var backCallback: FoldersBackCallback

  /**
   * Built on first access from the application context; the !! throws if the fragment has no
   * activity at that moment, so the first use must happen while attached.
   */
  val adapter by lazy {
    activity?.applicationContext?.let { FolderSelectionAdapter(it) }!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // Inflated with no parent and attachToRoot false; the root is later cast to ConstraintLayout,
    // so the layout's top element must be one.
    val view = layoutInflater.inflate(R.layout.fragment_folders, null, false)

    // Reports a missing child view by its resource name
    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    val container: View = findChildViewById(R.id.container, view) ?: missingView(R.id.container)
    val container_binding = FragmentContainerView.b(container)

    val btn_back: ImageFilterView = findChildViewById(R.id.et_nottie2, view) ?: missingView(R.id.et_nottie2)
    val btn_new_folder: ImageFilterView = findChildViewById(R.id.folders_add, view) ?: missingView(R.id.folders_add)
    val container_res: RecyclerView = findChildViewById(R.id.folders_rv, view) ?: missingView(R.id.folders_rv)
    val btn_sort: ImageFilterView = findChildViewById(R.id.iv_sort_folder, view) ?: missingView(R.id.iv_sort_folder)
    val btn_back_options: ImageFilterView =
      findChildViewById(R.id.multi_back_folder, view) ?: missingView(R.id.multi_back_folder)
    val btn_options: ImageFilterView =
      findChildViewById(R.id.multi_options_folder, view) ?: missingView(R.id.multi_options_folder)
    val btn_select_all: TextView =
      findChildViewById(R.id.multi_selectAll_folders, view) ?: missingView(R.id.multi_selectAll_folders)
    val counter: TextView = findChildViewById(R.id.multi_text, view) ?: missingView(R.id.multi_text)
    val empty_view: View = findChildViewById(R.id.placeholder, view) ?: missingView(R.id.placeholder)
    val empty_view_binding = PlaceholderBinding.bind(empty_view)
    val toolbar: Toolbar = findChildViewById(R.id.toolbar, view) ?: missingView(R.id.toolbar)
    val title: TextView = findChildViewById(R.id.tv_your_docs, view) ?: missingView(R.id.tv_your_docs)

    // MainBinding takes its views by position, and the rest of the fragment reaches them through
    // MainBinding's own field names (divider, title, emptyView, counter and so on), so reordering
    // these arguments changes which view each of those names controls.
    binding = MainBinding(
      view as ConstraintLayout,
      container_binding,
      btn_back,
      btn_new_folder,
      container_res,
      btn_sort,
      btn_back_options,
      btn_options,
      btn_select_all,
      counter,
      empty_view_binding,
      toolbar,
      title
    )

    // The callback is tied to the activity's lifecycle rather than the view's, so onDestroyView
    // must remove it; any failure here is swallowed and leaves backCallback unset, which
    // onDestroyView checks.
    try {
      backCallback = FoldersBackCallback(this)
      requireActivity().onBackPressedDispatcher.addCallback(
        requireActivity(),
        backCallback
      )
    } catch (_: Exception) {
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Leaving selection here clears the adapter's shared selectedItems set, so a selection does
    // not carry over into the next view of this fragment.
    if (selectionMode) exitSelectionMode()
    if (::backCallback.isInitialized) {
      backCallback.isEnabled = false
      backCallback.remove()
    }
  }

  override fun onItemClick(option: ImageFilterView?, row: View?, position: Int) {
    val folders = Repository.folders
    Log.i("TAG", "onOptionsClick: $position")
    Log.i("TAG", "onOptionsClick: $folders")
    // Positions outside the current repository list are ignored, so a click that arrives after the
    // list shrank opens no menu.
    if (position < 0 || position >= folders.size) return
    val activity: FragmentActivity? = activity
    if (activity == null || activity !is MainActivity) return
    popup = PopupMenu(activity, option, Gravity.CENTER)
    popup.menuInflater.inflate(R.menu.folder_menu, popup.menu)
    // The third menu item doubles as lock and unlock: it reads Lock when the folder has no
    // password and Unlock otherwise, so folder_menu must keep that item at index 2.
    if (folders[position].password == null) {
      val item: MenuItem = popup.menu.getItem(2)
      item.title = resources.getString(R.string.lock)
    } else {
      val item: MenuItem = popup.menu.getItem(2)
      item.title = resources.getString(R.string.unlock)
    }
    popup.show()
    // FolderMenuListener keeps the position from this click, so the chosen menu action applies to
    // that folder.
    popup.setOnMenuItemClickListener(FolderMenuListener(this, position))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setClickListener(binding.menuButton, NewFolderAction(this))
    setClickListener(binding.backButton, FolderSearchAction(this))
    binding.emptyView.setOnClickListener(FolderMultiOptionsListener(this))
    setClickListener(binding.closeButton, EmptyAction.instance)
    setClickListener(binding.divider, MultiBackAction(this))
    setClickListener(binding.title, FoldersSelectAllAction(this))

    // viewLifecycleOwner is only usable while a view exists, so the observers are attached only in
    // that case.
    if (this.view != null) {
      // true enters selection mode; false calls exitSelectionMode, which does nothing if already
      // out. count is just 1 or 0 from the flag, so the branch below follows selecting directly.
      FolderSelectionAdapter.hasSelection.observe(
        viewLifecycleOwner
      ) { selecting: Boolean -> val count = if (selecting) 1 else 0; if (selecting) selectionMode = true else exitSelectionMode()

        if (count > 0) {
          binding.divider.visibility = View.VISIBLE
          binding.subtitle.visibility = View.VISIBLE
          binding.title.visibility = View.VISIBLE
          binding.emptyView.visibility = View.VISIBLE
          binding.counter.visibility = View.GONE
          binding.menuButton.visibility = View.GONE
          binding.backButton.visibility = View.GONE
          binding.closeButton.visibility = View.GONE
        } else {
          binding.divider.visibility = View.GONE
          binding.subtitle.visibility = View.GONE
          binding.title.visibility = View.GONE
          binding.emptyView.visibility = View.GONE
          binding.counter.visibility = View.VISIBLE
          binding.menuButton.visibility = View.VISIBLE
          binding.backButton.visibility = View.VISIBLE
          binding.closeButton.visibility = View.GONE
        }
      }


      // The emitted value is ignored and the counter reads the shared set's size: with 2 folders
      // selected the counter shows "2" and the selection controls appear, while 0 restores the
      // normal header.
      FolderSelectionAdapter.selectionChanged.observe(
        viewLifecycleOwner
      ) { _: Boolean -> val count = FolderSelectionAdapter.selectedItems.size
        binding.counter.text = count.toString()
        if (count > 0) {
          binding.divider.visibility = View.VISIBLE
          binding.subtitle.visibility = View.GONE
          binding.title.visibility = View.VISIBLE
          binding.emptyView.visibility = View.VISIBLE
          binding.counter.visibility = View.VISIBLE
          binding.menuButton.visibility = View.GONE
          binding.backButton.visibility = View.GONE
          binding.closeButton.visibility = View.GONE
        } else {
          binding.divider.visibility = View.GONE
          binding.subtitle.visibility = View.GONE
          binding.title.visibility = View.GONE
          binding.emptyView.visibility = View.GONE
          binding.counter.visibility = View.VISIBLE
          binding.menuButton.visibility = View.VISIBLE
          binding.backButton.visibility = View.VISIBLE
          binding.closeButton.visibility = View.GONE
        }
      }

      // Keeps the select-all label in step with the adapter, so the same control toggles between
      // selecting and clearing every folder.
      FolderSelectionAdapter.allSelected.observe(
        viewLifecycleOwner
      ) { allSelected: Boolean ->
        binding.title.text = if (allSelected) "Deselect All" else "Select All"
      }
    }
    // Filled after the observers are attached, so selection changes raised while loading are
    // reflected in the header.
    refreshList()
    // Two separate ad checks: one for this screen's own flag, and one that runs only when
    // FilesFragment.interstitialShown and the files flag are both true, handing the helper a
    // lambda that calls ClearFilesFlagAction.instance().
    if (AppConfig.foldersInterstitialEnabled) {
      val activity: FragmentActivity? = activity
      if (activity != null && activity is MainActivity) {
        InterstitialHelper.showOrLoadInterstitial(
          activity,
          getString(R.string.interstitial_ad_application),
          AdSlot.instance
        )
      }
    }
    val activity: FragmentActivity? = activity
    if (activity != null) {
      if (FilesFragment.interstitialShown) {
        if (AppConfig.filesInterstitialEnabled) {
          InterstitialHelper.showOrLoadInterstitial(
            activity,
            activity.getString(R.string.interstitial_ad_application),
            { ClearFilesFlagAction.instance() }

          )
        }
      }
    }
  }

  /**
   * A locked folder is not opened directly; purpose 4 makes the password dialog call openFolder
   * once the password matches.
   */
  override fun onItemSelected(position: Int) {
    if (position < 0 || position >= Repository.folders.size) return
    val folder = Repository.folders[position]
    if (folder.password == null) {
      openFolder(position)
    } else {
      showPasswordDialog(position, 4)
    }
  }

  /**
   * Each row in positionsAny is unselected and the shared set is cleared before notifyDataChanged,
   * so the redrawn rows show no selection; the header is then reset and the activity's back button
   * shown again.
   */
  fun exitSelectionMode() {
    if (!selectionMode) return
    for (item in adapter.positionsAny) {
      item.isSelected = false
    }
    FolderSelectionAdapter.selectedItems.clear()
    adapter.setSelectionEnabled(false)
    adapter.notifyDataChanged()
    selectionMode = false
    binding.divider.visibility = View.GONE
    binding.subtitle.visibility = View.GONE
    binding.title.visibility = View.GONE
    binding.emptyView.visibility = View.GONE
    binding.counter.visibility = View.VISIBLE
    binding.menuButton.visibility = View.VISIBLE
    binding.backButton.visibility = View.VISIBLE
    binding.closeButton.visibility = View.GONE
    val activity: FragmentActivity? = activity
    if (activity != null && activity is MainActivity) {
      activity.mainBinding().backButton.visibility = View.VISIBLE
    }
  }

  fun refreshList() {
    // With no folders the empty layout is shown and the adapter is emptied, so no earlier rows
    // remain.
    if (Repository.folders.isEmpty()) {
      binding.adapterHolder.emptyLayout.visibility = View.VISIBLE
      adapter.setItems(Repository.folders)
    } else {
      binding.adapterHolder.emptyLayout.visibility = View.GONE
      adapter.setFolderSelectionListener(this)
      // The adapter is attached to the RecyclerView only in this branch, so with no folders it
      // stays detached; exitMultiSelect calls this again after the first folder exists to attach
      // it.
      adapter.setItems(Repository.folders)
      (binding.container as RecyclerView).adapter = adapter
    }
  }

  fun openFolder(pos: Int) {
    val mNavController = findNavController()
    // The action belongs to the folders destination, and Navigation rejects an action that is not
    // reachable from the current destination, so a second quick tap after leaving is skipped. The
    // folder's name goes to the next screen under the key "name".
    if (mNavController.currentDestination?.id == R.id.foldersFragment2) {
      val bundle = Bundle()
      bundle.putString("name", Repository.folders[pos].name)
      mNavController.navigate(
        R.id.action_foldersFragment2_to_filesInFolderFragment, bundle,
        null,
        null
      )
    }
  }

  /**
   * Does nothing unless the host is MainActivity, which takes the path as given.
   */
  fun openPath(safPath: String) {
    val activity: FragmentActivity? = activity
    if (activity != null && activity is MainActivity) {
      activity.openFolderPath(safPath)
    }
  }

  fun showDeleteDialog(i: Int) {
    val activity: FragmentActivity? = activity
    if (activity != null && activity is MainActivity) {
      val builder = MaterialAlertDialogBuilder(activity)
      // Title and message are written straight into the builder's params rather than through its
      // setters.
      builder.params.mTitle = resources.getString(R.string.delete)
      builder.params.mMessage = resources.getString(R.string.deletethisfolder)
      builder.setNegativeButton(
        resources.getString(R.string.cancel),
        FoldersDismissListener()
      )
      builder.setPositiveButton(
        resources.getString(R.string.delete),
        FolderDeleteConfirmListener(this, i, activity)
      )
      builder.show()
    }
  }

  /**
   * purpose picks the prompt and the follow-up: 1 delete, 2 rename, 4 open, and any other value
   * unlock. For example purpose 3 fails the first two tests, passes purpose != 4, and so shows the
   * unlock text and runs the unlock coroutine.
   */
  fun showPasswordDialog(i: Int, purpose: Int) {
    val activity: FragmentActivity? = activity
    if (activity == null || activity !is MainActivity) return
    val safDialog = DialogFactory.create(activity, 1, false)
    val window = safDialog.window
    if (window != null) {
      WindowHelper.applyFlags(0, window)
    }
    safDialog.setContentView(R.layout.password_dialog)
    val cancel = safDialog.findViewById<TextView>(R.id.cancelClick_password)
    val msg = safDialog.findViewById<TextView>(R.id.okClick_password)
    val editText = safDialog.findViewById<EditText>(R.id.et_password)
    val headingLabel = safDialog.findViewById<TextView>(R.id.passwordText)
    if (purpose == 1) {
      headingLabel.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_delete_it)
      msg.text = resources.getString(R.string.delete)
    } else if (purpose == 2) {
      headingLabel.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_rename_it)
      msg.text = resources.getString(R.string.rename)
    } else if (purpose != 4) {
      headingLabel.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_unlock_it)
      msg.text = resources.getString(R.string.unlock)
    } else {
      // For opening, the confirm button keeps whatever text the layout gives it.
      headingLabel.text = resources.getString(R.string.folder_is_locked_please_enter_password_to_open_it)
    }
    safDialog.show()
    // Waits 200 ms after show, then focuses the field and raises the keyboard on the main thread;
    // the scope is not tied to the fragment's lifecycle.
    CoroutineScope(Dispatchers.IO).launch {
      delay(200)
      withContext(Dispatchers.Main) {
        editText.setSelectAllOnFocus(true)
        editText.requestFocus()
        (activity as MainActivity).showKeyboard(activity, editText)
      }
    }


    setClickListener(cancel) { safDialog.dismiss() }
    setClickListener(msg) {
      val input = editText.text.toString()
      
      // The folder is read by index when the button is pressed, and the password must equal the
      // input exactly; a folder whose password is null never equals the typed string.
      val folder = Repository.folders[i]

      val matches = folder.password == input
      if (matches) {
        // The password dialog is dismissed before the follow-up dialog or navigation starts, so
        // only one dialog is on screen at a time.
        safDialog.dismiss()
        if (purpose == 1) {
          showDeleteDialog(i)
        } else if (purpose == 2) {
          showRenameDialog(i)
        } else if (purpose != 4) {
          CoroutineScope(Dispatchers.IO).launch(
            block = { UnlockFolderCoroutine(i, activity, this@FoldersFragment) }
          )
        } else {
          openFolder(i)
        }
      } else {
        // A wrong password keeps the dialog open and marks the field with an error so the user can
        // retry.
        editText.error = resources.getString(R.string.incorrect_password)
      }
    }

  }

  fun showRenameDialog(i: Int) {
    val activity: FragmentActivity? = activity
    if (activity == null || activity !is MainActivity) return
    val safDialog = DialogFactory.create(activity, 1, false)
    val window = safDialog.window
    if (window != null) {
      WindowHelper.applyFlags(0, window)
    }
    safDialog.setContentView(R.layout.renamediaogue)
    val cancel = safDialog.findViewById<TextView>(R.id.cancelClick)
    val headingLabel = safDialog.findViewById<TextView>(R.id.headingRename)
    val msg = safDialog.findViewById<TextView>(R.id.okClick)
    val editText = safDialog.findViewById<EditText>(R.id.editTextFileName)
    // The current name is kept as the old name for the rename coroutine and prefilled so it can be
    // edited rather than retyped.
    var folder = Repository.folders[i]
    val name = folder.name


    editText.setText(name)
    safDialog.show()

    CoroutineScope(Dispatchers.IO).launch {
      delay(200)
      withContext(Dispatchers.Main) {
        editText.setSelectAllOnFocus(true)
        editText.requestFocus()
        (activity as MainActivity).showKeyboard(activity, editText)
      }
    }


    setClickListener(cancel) { safDialog.dismiss() }
    setClickListener(msg) {
      // Blank or whitespace-only input is rejected; otherwise the trimmed text is used, so "
      // Bills " becomes "Bills".
      if (TextUtils.isEmpty(editText.text.toString().trim())) {
        editText.error = resources.getString(R.string.enter_folder_name_first)
      } else {
        val nameText = editText
          .text
        val newName = nameText.trim().toString()
        // The rename runs on the IO dispatcher and receives the new and old names, the index, the
        // field, this fragment, the activity and the still-open dialog.
        CoroutineScope(Dispatchers.IO).launch(
          block = { RenameFolderCoroutine(newName, name, i, editText, this@FoldersFragment, activity, safDialog) }

        )
      }

    }

  }

  /** The folder adapter, as the new-folder dialog names it. */
  fun getSelectionAdapter(): FolderSelectionAdapter = adapter

  /**
   * After the first folder is created the list was never attached (the placeholder showed), so
   * the new-folder dialog calls this to show it.
   */
  fun exitMultiSelect() = refreshList()

  companion object {
    const val DEFAULT_MODE = 0
  }
}
