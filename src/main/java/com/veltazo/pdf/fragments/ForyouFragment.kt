/*
 * Builds the For You screen: it inflates the layout into a hand-assembled binding, then fills
 * three lists (recents, favorites and PDF suggestions) from the shared Repository collections, or
 * shows a placeholder when there are no documents. onCreateView must run before a0, because a0 and
 * every list method read the lateinit binding. Suggestions load on the IO dispatcher into
 * companion-object lists shared by all instances, and a flag stops a second load from starting
 * while one runs. The fragment is the listener for all three adapters, so taps come back as
 * position callbacks that open entries, remove them or navigate to details.
 */
package com.veltazo.pdf.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.Keep
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import androidx.navigation.fragment.FragmentNavigatorExtras
import app.ui.actions.ForyouRefreshAction
import app.ui.actions.ForyouResultAction
import app.ui.actions.ResetFilesFlagAction
import app.ui.actions.SuggestionsLoadTask
import config.AppConfig
import model.FileItem
import model.SuggestionItem as PdfThumbnail
import app.repository.Repository.allDocs
import app.repository.Repository.dao
import app.repository.Repository.favorites
import app.repository.Repository.recentPdfs
import placeholder.PlaceholderBinding
import app.events.PermissionObserver
import app.pdf.async.ClickHandler
import app.adapters.FavoritesAdapter
import app.adapters.DocumentAdapter
import app.adapters.RecentsAdapter
import app.adapters.SuggestionAdapter
import ads.interstitial.AdSlot
import ads.interstitial.InterstitialHelper
import ads.interstitial.NativeAdManager
import app.events.RefreshObserver
import app.databinding.ForyouBinding as FragmentForyouBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textview.MaterialTextView
import com.shockwave.pdfium.PdfiumCore
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * Each callback takes an adapter position and indexes the matching Repository list directly
 * (recentPdfs, favorites or pdfThumbnails), because the adapters are filled from those same lists
 * in the same order.
 */
class ForyouFragment : Fragment(), RecentsAdapter.RecentsActionListener, FavoritesAdapter.FavoriteActionListener, SuggestionAdapter.SuggestionListener {
    companion object {
        /**
         * Cleared at the start of each suggestion load together with the two lists below.
         */
        @JvmField
        val thumbnailBitmaps = ArrayList<Bitmap>()
        @JvmField
        val pdfSources = ArrayList<FileItem>()
        /**
         * Holds the suggestions on screen, appended one at a time by generateImageFromPdf. Because
         * it lives in the companion object it outlives the fragment, so a0 reuses a non-empty list
         * instead of loading again.
         */
        @JvmField
        val pdfThumbnails = ArrayList<PdfThumbnail>()
        /**
         * Observed in a0 through a RefreshObserver. Being static, it can be posted to without a
         * reference to this fragment.
         */
        @JvmField
        val refreshTrigger = MutableLiveData(false)
        /**
         * Set to true when a load starts, so a0 does not start a second load while one is running,
         * even from a new instance of the fragment: the loads fill the shared lists above.
         */
        @JvmField
        var suggestionsLoading = false
    }
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentForyouBinding
    /**
     * The adapters are created once per fragment instance on first use. Later a0 passes reuse them
     * and only replace their contents.
     */
    val recentsAdapter by lazy { RecentsAdapter() }
    val favoritesAdapter by lazy { FavoritesAdapter() }
    /**
     * Mirrors the "suggestions" preference inverted: a stored true hides the section and sets this
     * to false. onItemRemove2 reads it to decide whether suggestions still count as content.
     */
    var showSuggestions = true
    val suggestionsAdapter by lazy {
        SuggestionAdapter()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No parent is passed and attachToRoot is false, so the returned root is not attached
        // here; the caller of onCreateView adds it.
        val root = A().inflate(R.layout.fragment_foryou, null, false)
        // The result is discarded. The lookup only checks that the view exists, failing early with
        // the view's resource name if it does not.
        root.findViewById<FrameLayout>(R.id.admob_native_container) ?: throw missingView(root, R.id.admob_native_container)
        val favoritesRv = root.findViewById<RecyclerView>(R.id.favorites_rv) ?: throw missingView(root, R.id.favorites_rv)
        root.findViewById<ShimmerFrameLayout>(R.id.loading_ad) ?: throw missingView(root, R.id.loading_ad)
        val parentNativeContainer = root.findViewById<ConstraintLayout>(R.id.parent_native_container) ?: throw missingView(root, R.id.parent_native_container)
        val placeholder = PlaceholderBinding.bind(root.findViewById<View>(R.id.placeholder) ?: throw missingView(root, R.id.placeholder))
        val recentsRv = root.findViewById<RecyclerView>(R.id.recents_rv) ?: throw missingView(root, R.id.recents_rv)
        val suggestionsProgress = root.findViewById<ProgressBar>(R.id.suggestions_progress) ?: throw missingView(root, R.id.suggestions_progress)
        val suggestionsRefresh = root.findViewById<ImageFilterView>(R.id.suggestions_refresh) ?: throw missingView(root, R.id.suggestions_refresh)
        val suggestionsRv = root.findViewById<RecyclerView>(R.id.suggestions_rv) ?: throw missingView(root, R.id.suggestions_rv)
        val tvFavorites = root.findViewById<MaterialTextView>(R.id.tv_favorites) ?: throw missingView(root, R.id.tv_favorites)
        val tvRecents = root.findViewById<MaterialTextView>(R.id.tv_recents) ?: throw missingView(root, R.id.tv_recents)
        val tvSuggestions = root.findViewById<MaterialTextView>(R.id.tv_suggestions) ?: throw missingView(root, R.id.tv_suggestions)
        // Arguments are positional and must follow the binding constructor's order. The cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        binding = FragmentForyouBinding(
            root as ConstraintLayout,
            favoritesRv,
            parentNativeContainer,
            placeholder,
            recentsRv,
            suggestionsProgress,
            suggestionsRefresh,
            suggestionsRv,
            tvFavorites,
            tvRecents,
            tvSuggestions
        )
        return root
    }

    // Error raised when the inflated layout lacks a view the binding requires.
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun W() {
        super.W()
        val activity = x()
        if (activity != null && activity is MainActivity) {
        }
    }
    /**
     * Runs the whole screen setup on each call: it may request ads, reads the suggestions
     * preference, then either fills the lists or hides every section behind the placeholder.
     */
    override fun a0(view: View) {
        // Requests an interstitial only when exit ads are enabled and the value from x() is a
        // MainActivity.
        if (AppConfig.showExitAds) {
            val activity = x()
            if (activity != null && activity is MainActivity) {
                InterstitialHelper.showOrLoadInterstitial(
                    activity = activity,
                    fullscreenAdUnitId = E(R.string.interstitial_ad_application),
                    onSkip = AdSlot.INSTANCE
                )
            }
        }
        val activity2 = x()
        // This second request is independent of the first, so one pass can ask for two
        // interstitials. Its lambda runs ResetFilesFlagAction.instance().
        if(activity2 != null && FilesFragment.interstitialShown &&   AppConfig.showCrossAds){
            InterstitialHelper.showOrLoadInterstitial(activity2,
                activity2.getString(R.string.interstitial_ad_application),
                { ResetFilesFlagAction.instance() }
            )
        }
        val activity = x()
        activity?.let {
            if (it is MainActivity) {
                // The manager is kept in a static holder and created only when none exists yet, so
                // it is shared across fragment recreations. It keeps the application context, not
                // the activity.
                if (DocumentAdapter.store == null)
                    DocumentAdapter.store = NativeAdManager(it.applicationContext)
                // The key defaults to false, so on a fresh install the suggestions section is
                // visible.
                val sharedPreferences = it.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)
                if (sharedPreferences.getBoolean("suggestions", false)) {
                    binding.suggestionsRv.visibility = View.GONE
                    binding.suggestionsTitle.visibility = View.GONE
                    binding.suggestionsRefresh.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    showSuggestions = false
                } else {
                    binding.suggestionsRv.visibility = View.VISIBLE
                    binding.suggestionsTitle.visibility = View.VISIBLE
                    binding.suggestionsRefresh.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    showSuggestions = true
                }
            }
        }
        // A null or empty allDocs sends control to the final else, which hides every section and
        // shows only the placeholder.
        if (!allDocs.isNullOrEmpty()) {
            if (showSuggestions) {
                // An empty list means nothing is cached, either because no load has run or because
                // the last one produced no thumbnails. In both cases a load starts unless one is
                // already running.
                if (pdfThumbnails.isEmpty()) {
                    if (favorites.isNotEmpty() || recentPdfs.isNotEmpty()) {
                        hideNativeContainer()
                    }
                    if (!suggestionsLoading) {
                        val activity2 = x()
                        activity2?.let {
                            if (it is MainActivity) {
                                loadSuggestions(
                                    it,
                                    ForyouRefreshAction(this)
                                )
                            }
                        }
                    }
                } else {
                    // Cached thumbnails are bound straight away with no reload, and the spinner is
                    // hidden because no load is pending.
                    val activity = x()
                    activity?.let {
                        if (it is MainActivity) {
                            setupSuggestionsList()
                            binding.progressBar.visibility = View.GONE
                            hideNativeContainer()
                        }
                    }
                }
            } else {
                // With suggestions hidden, the placeholder appears only when both favorites and
                // recents are empty. For example, 0 favorites and 2 recents keeps the lists and
                // only hides the native container.
                if (favorites.isEmpty() && recentPdfs.isEmpty()) {
                    binding.parentNativeContainer.visibility = View.GONE
                    binding.placeholder.root.visibility = View.VISIBLE
                } else if (favorites.isNotEmpty() || recentPdfs.isNotEmpty()) {
                    hideNativeContainer()
                }
            }
            // Recents are set up whether or not suggestions or favorites exist.
            setupRecentsList()
            if (favorites.isNotEmpty()) {
                favoritesAdapter.apply {
                    listener = this@ForyouFragment
                    // The favorites adapter's list is refilled from the shared favorites list, so
                    // its positions match the indexes used by onItemRemove and onItemIconClick.
                    files.run { clear(); addAll(favorites) }
                    notifyDataSetChanged()
                }
                binding.favoritesRv.adapter = favoritesAdapter
            } else {
                binding.favoritesRv.visibility = View.GONE
                binding.favoritesTitle.visibility = View.GONE
            }

            // The refresh button is wired only when documents exist. In the empty case the button
            // is hidden.
            binding.suggestionsRefresh.setOnClickListener(ClickHandler(2, this))
            // Both observers are registered only on the branch where documents exist, so a screen
            // showing the placeholder does not react to permission or refresh changes.
            FilesFragment.permissionGranted.observe(
                F(),
                PermissionObserver(this)
            )

            refreshTrigger.observe(
                F(),
                RefreshObserver(
                    4, this
                )
            )
        } else {
            binding.suggestionsRv.visibility = View.GONE
            binding.recentsTitle.visibility = View.GONE
            binding.favoritesTitle.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.suggestionsTitle.visibility = View.GONE
            binding.recentsRv.visibility = View.GONE
            binding.favoritesRv.visibility = View.GONE
            binding.suggestionsRefresh.visibility = View.GONE
            binding.parentNativeContainer.visibility = View.GONE
            binding.placeholder.root.visibility = View.VISIBLE
        }
    }
    /**
     * An out-of-range position, such as a stale tap arriving after a removal, is ignored.
     */
    override fun onItemOpen(position: Int) {
        if (position >= 0 && position < recentPdfs.size) {
            logEvent("for_you_recent_open")
            val path = recentPdfs[position].path
            openDocument(path)
        }
    }
    /**
     * Removes a recent entry from the database and then from the screen, and shows the placeholder
     * once nothing is left to display.
     */
    override fun onItemRemove2(position: Int) {
        Log.i("TAG", "cross: $position")
        if (position >= 0 && position < recentPdfs.size) {
            logEvent("for_you_recent_cross")
            // The database delete runs on the IO dispatcher. List and view changes are posted back
            // to Main, because the adapter and views must only be touched on the main thread. The
            // path is read here, on Main, as another removal may shift the list before either ends.
            val path = recentPdfs[position].path
            CoroutineScope(Dispatchers.IO).launch {
                dao?.deleteRecent(path)
                withContext(Dispatchers.Main) {
                    // The entry is looked up again by its path. The adapter list and recentPdfs are
                    // trimmed at the same index, which keeps the two lists aligned by position.
                    val index = recentPdfs.indexOfFirst { it.path == path }
                    // The entry can already be gone. Two quick taps on the same row both pass the
                    // bounds check, and the second lookup finds index -1 and stops here.
                    if (index < 0) return@withContext
                    recentsAdapter.files.removeAt(index)
                    recentsAdapter.notifyItemRemoved(index)
                    recentPdfs.removeAt(index)
                    if (recentPdfs.isEmpty()) {
                        binding.recentsTitle.visibility = View.GONE
                    }
                    // Suggestions count as content only while shown. For example, with the last
                    // recent removed, no favorites and suggestions hidden, the placeholder
                    // replaces the lists.
                    if (recentPdfs.isEmpty() && favorites.isEmpty() && (!showSuggestions || pdfThumbnails.isEmpty())) {
                        binding.parentNativeContainer.visibility = View.GONE
                        binding.placeholder.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Opens the favorite at this position, ignoring out-of-range positions.
     */
    override fun onItemRemove(position: Int) {
        if (position >= 0 && position < favorites.size) {
            logEvent("for_you_open_fav")
            openDocument(favorites[position].path)
        }
    }

    /**
     * Sends the favorite's path, uri, size and date to detailsFragment. The shared element is
     * named "hero_image", and the destination must use that transition name for the image
     * animation to link up.
     */
    override fun onItemIconClick(position: Int, sharedImage: ImageView) {
        if (position >= 0 && position < favorites.size) {
            logEvent("for_you_fav_details")
            val data = Bundle().apply {
                putString("path", favorites[position].path)
                putString("uri", favorites[position].uri)
                putString("size", favorites[position].formattedSize)
                putString("date", favorites[position].formattedDate)
            }
            findNavController().navigate(
                R.id.detailsFragment,
                data,
                null,
                FragmentNavigatorExtras(sharedImage to "hero_image")
            )
        }
    }
    /**
     * Nothing opens unless the value from x() is a MainActivity. For example, "scan.PDF" goes to
     * PdfViewerActivity, while "notes.docx" goes to OtherDocsActivity.
     */
    fun openDocument(path: String?) {
        // The suffix match ignores case, so ".PDF" opens in the PDF viewer. A null path goes to
        // the other-documents screen, carried as a null extra.
        if (path != null && path.endsWith(".pdf", true)) {
            val activity = x()
            if(activity != null && activity is MainActivity){
            Intent(activity, PdfViewerActivity::class.java).apply {
                putExtra("path", path)
                k0(this)
            }
        } } else {
            val activity = x()
            if(activity != null && activity is MainActivity){
            Intent(activity, OtherDocsActivity::class.java).apply {
                putExtra("path", path)
                k0(this)
            }
        } }
    }
    /**
     * Opens the suggestion's file by its absolute path. openDocument then picks the viewer from
     * the path's suffix.
     */
    override fun onActionClick(position: Int, actionButton: Button) {
        if (position >= 0 && position < pdfThumbnails.size){
            logEvent("for_you_sugg_open")
            openDocument(pdfThumbnails[position].item.file.absolutePath)
        }
    }
    fun hideNativeContainer() {
        binding.parentNativeContainer.visibility = View.GONE
    }
    /**
     * Clears the adapter list and adds all current recents, then refreshes the whole list, so
     * positions match recentPdfs index for index.
     */
    fun setupRecentsList() {
        if (recentPdfs.isNotEmpty()) {
            binding.recentsTitle.visibility = View.VISIBLE
            binding.recentsRv.visibility = View.VISIBLE
            val data = recentPdfs
            recentsAdapter.apply {
                listener = this@ForyouFragment
                files.run { clear(); addAll(data) }
                notifyDataSetChanged()
            }
            binding.recentsRv.adapter = recentsAdapter
        } else {
            binding.recentsRv.visibility = View.GONE
            binding.recentsTitle.visibility = View.GONE
        }
    }

    /**
     * Passes the shared pdfThumbnails list to the adapter and sets the listener before the adapter
     * is attached, so the first bound rows already report taps here.
     */
    fun setupSuggestionsList() {
        if (pdfThumbnails.isNotEmpty()) {
            binding.suggestionsRv.visibility = View.VISIBLE
            binding.suggestionsTitle.visibility = View.VISIBLE
            suggestionsAdapter.setItems(pdfThumbnails)
            suggestionsAdapter.listener = this@ForyouFragment
            binding.suggestionsRv.adapter = suggestionsAdapter
        } else {
            binding.suggestionsRv.visibility = View.GONE
            binding.suggestionsTitle.visibility = View.GONE
        }
    }
    //region Loading Logic
    fun loadSuggestions(activity: FragmentActivity, onComplete: () -> Any?) {
        suggestionsLoading = true
        val finishCallback = ForyouResultAction(this, activity, onComplete)
        thumbnailBitmaps.clear()
        pdfSources.clear()
        pdfThumbnails.clear()
        val buffer = ArrayList<FileItem>()
        val task = SuggestionsLoadTask(buffer, finishCallback)
        CoroutineScope(Dispatchers.IO).launch {
            task()
        }
    }

    /** The first-page thumbnail of a suggestion; PopulateSuggestions calls it by this name. */
    fun generateThumbnail(uri: Uri?, context: Context, file: FileItem) = generateImageFromPdf(uri, context, file)

    /**
     * The annotation keeps code shrinking from removing or renaming the method.
     */
    @Keep
    private fun generateImageFromPdf(uri: Uri?, context: Context, file: FileItem) {
        val pdfiumCore = PdfiumCore(context)
        try {
            // A null uri or a null descriptor fails the !! check with NullPointerException. The
            // Exception handler below catches it, so the file is skipped with a log line.
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri!!, "r")!!
            val pdfDocument = pdfiumCore.j(parcelFileDescriptor, null)
            pdfiumCore.k(pdfDocument, 0)
            val width = pdfiumCore.g(pdfDocument)
            val height = pdfiumCore.d(pdfDocument)
            // The bitmap is a third of each dimension, using integer division: width 612 and
            // height 792 give 204 by 264. A dimension under 3 gives 0, createBitmap then throws
            // IllegalArgumentException, and the same handler catches it.
            val bitmap = Bitmap.createBitmap(width / 3, height / 3, Bitmap.Config.ARGB_8888)
            pdfiumCore.m(pdfDocument, bitmap, 0, 0, 0, width / 3, height / 3, false)
            pdfiumCore.a(pdfDocument)
            // A thumbnail is appended only when every earlier step succeeded, so pdfThumbnails can
            // hold fewer entries than the files tried.
            pdfThumbnails.add(PdfThumbnail(file, bitmap))
        } catch (e: Exception) {
            Log.i("SpeedTAG", "generateImageFromPdf: Exception ${e.message}")
        } catch (e: UnsatisfiedLinkError) {
        }
    }

    /**
     * Events are forwarded only when the value from x() is a MainActivity. Otherwise they are
     * dropped.
     */
    fun logEvent(eventName: String) {
        val activity = x()
        activity?.let {
            if (it is MainActivity) {
                it.logEvent(eventName)
            }
        }
    }
}
