/*
 * Shows a details screen for one PDF file, with its name, date, size and a first-page preview,
 * plus buttons to share it, open it, favourite it or go back. onCreateView inflates the layout,
 * checks each required child view in turn, wraps them in a DetailsBinding and registers a
 * back-press callback. onViewCreated copies the path, size, date and uri arguments into the
 * fragment's fields and wires up the views; the favourite state and the preview load on an IO
 * coroutine and post their results on the main thread. The companion helpers take the fragment as
 * a parameter and read its fields and binding, so they rely on both lifecycle methods having run.
 */
package com.veltazo.pdf.fragments

import app.ui.actions.DetailsBackCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import com.shockwave.pdfium.PdfiumCore
import com.veltazo.pdf.MainActivity
import app.databinding.DetailsBinding
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository
import app.storage.Favorite
import views.findChildViewById
import views.setDebouncedClickListener

class DetailsFragment : Fragment() {
    /**
     * Assigned only in onCreateView, after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailsBinding
    var thumbnailPath: String? = null
    @JvmField var filePath: String? = null
    /**
     * fileDate and fileSize are displayed exactly as passed. toggleFavorite does nothing unless
     * both are non-null.
     */
    var fileDate: String? = null
    var fileSize: String? = null
    /**
     * The same uri feeds the preview, the share intent and the open intent.
     */
    var fileUri: Uri? = null
    /**
     * Created in onCreateView and removed in onDestroyView. Because it is lateinit, removal is
     * guarded with isInitialized.
     */
    private lateinit var callback: DetailsBackCallback

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transform draws over fragmentContainerView with a transparent scrim and moves along
        // an arc path. Only the shared-element enter transition is set here; the plain fades are
        // set in onViewCreated.
        val materialContainerTransform =
            MaterialContainerTransform().apply {
                drawingViewId = R.id.fragmentContainerView
                scrimColor = Color.TRANSPARENT
                setAllContainerColors(R.color.white)
                setPathMotion(MaterialArcMotion())
            }
        sharedElementEnterTransition = materialContainerTransform
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and with attachToRoot false. The root is cast to
        // ConstraintLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_details, null, false)
        // Id of the view checked last, reported when a required view is missing
        var missingId = R.id.card_heart
        // Each lookup is nested inside the previous null check, so the first missing view ends the
        // chain. For example, if card_heart is found but details_back is not, missingId still
        // holds details_back when the exception below is thrown.
        val cardHeart = findChildViewById(R.id.card_heart, view) as FloatingActionButton?
        if (cardHeart != null) {
            missingId = R.id.details_back
            val detailsBack = findChildViewById(R.id.details_back, view) as ImageFilterView?
            if (detailsBack != null) {
                missingId = R.id.details_date_added
                val detailsDateAdded = findChildViewById(R.id.details_date_added, view) as TextView?
                if (detailsDateAdded != null) {
                    missingId = R.id.details_image
                    val detailsImage = findChildViewById(R.id.details_image, view) as ImageFilterView?
                    if (detailsImage != null) {
                        missingId = R.id.details_last_view
                        val detailsLastView = findChildViewById(R.id.details_last_view, view) as TextView?
                        if (detailsLastView != null) {
                            missingId = R.id.details_open_pdf
                            val detailsOpenPdf = findChildViewById(R.id.details_open_pdf, view) as Button?
                            if (detailsOpenPdf != null) {
                                missingId = R.id.details_pdf_name
                                val detailsPdfName = findChildViewById(R.id.details_pdf_name, view) as TextView?
                                if (detailsPdfName != null) {
                                    missingId = R.id.details_share_pdf
                                    val detailsSharePdf = findChildViewById(R.id.details_share_pdf, view) as Button?
                                    if (detailsSharePdf != null) {
                                        missingId = R.id.details_size
                                        val detailsSize = findChildViewById(R.id.details_size, view) as TextView?
                                        if (detailsSize != null) {
                                            missingId = R.id.solid_date_added
                                            // The four solid_* views are checked only for
                                            // presence. None of them is passed to DetailsBinding.
                                            if ((findChildViewById(R.id.solid_date_added, view) as TextView?) != null) {
                                                missingId = R.id.solid_last_view
                                                if ((findChildViewById(R.id.solid_last_view, view) as TextView?) != null) {
                                                    missingId = R.id.solid_name
                                                    if ((findChildViewById(R.id.solid_name, view) as TextView?) != null) {
                                                        missingId = R.id.solid_size
                                                        if ((findChildViewById(R.id.solid_size, view) as TextView?) != null) {
                                                            missingId = R.id.tv_no_preview
                                                            val tvNoPreview = findChildViewById(R.id.tv_no_preview, view) as TextView?
                                                            if (tvNoPreview != null) {
                                                                // The binding gets the root plus the ten child views
                                                                // kept in local variables.
                                                                binding =
                                                                    DetailsBinding(
                                                                        view as ConstraintLayout,
                                                                        cardHeart,
                                                                        detailsBack,
                                                                        detailsDateAdded,
                                                                        detailsImage,
                                                                        detailsLastView,
                                                                        detailsOpenPdf,
                                                                        detailsPdfName,
                                                                        detailsSharePdf,
                                                                        detailsSize,
                                                                        tvNoPreview,
                                                                    )
                                                                // The callback is tied to the activity's lifecycle.
                                                                // Any exception here is swallowed and the view is
                                                                // still returned. Because the callback is assigned
                                                                // before requireActivity is called, it can end up
                                                                // assigned without ever being registered.
                                                                try {
                                                                    callback = DetailsBackCallback(this@DetailsFragment)

                                                                    val dispatcher = requireActivity().onBackPressedDispatcher

                                                                    dispatcher.addCallback(requireActivity(), callback)
                                                                } catch (e: Exception) {
                                                                    // safe, no crash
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let {
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Shared-element transitions pair views by transition name, so the image is tagged before
        // the enter transition is released.
        ViewCompat.setTransitionName(binding.detailsImage, "hero_image")
        enterTransition = androidx.transition.Fade()
        exitTransition = androidx.transition.Fade()
        // The postponed enter transition is started only inside the MainActivity branch, after the
        // bottom navigation is hidden.
        postponeEnterTransition()
        (activity as? MainActivity)?.let {
            it.binding.bottomNavigation.visibility = View.GONE
            startPostponedEnterTransition()
        }
        // After a 500 ms pause the root is set VISIBLE. The visibility change is switched to the
        // main thread because views must not be touched from IO.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)

            withContext(Dispatchers.Main) {
                binding.root.visibility = View.VISIBLE
            }
        }

        // Failures while loading the favourite state or the preview are ignored
        val exceptionHandler =
            CoroutineExceptionHandler { _, _ ->
            }

        // Arguments are read by key, and a missing key leaves the field null.
        filePath = arguments?.getString("path")
        fileSize = arguments?.getString("size")
        fileDate = arguments?.getString("date")
        fileUri = Uri.parse(arguments?.getString("uri"))

        (activity as? MainActivity)?.let { mainActivity ->
            if (Repository.dao != null) {
                // Runs only when Repository.dao exists. The heart icon is set before the preview
                // is rendered because both steps run in order within this single coroutine.
                CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    // "== true" treats a null result from the optional dao as "not a favourite".
                    val isExists = Repository.dao?.isFavorite(filePath.toString()) == true
                    withContext(Dispatchers.Main) {
                        binding.cardHeart.setImageResource(if (isExists) R.drawable.heart else R.drawable.heart_empty)
                    }
                    // renderPdfThumbnail invokes this lambda on the main thread. The "no preview"
                    // label is hidden only once a bitmap actually exists.
                    renderPdfThumbnail(this@DetailsFragment, fileUri, mainActivity) { bitmap: Bitmap ->
                        binding.tvNoPreview.visibility = View.GONE
                        binding.detailsImage.setImageBitmap(bitmap)
                    }
                }
            }
        }

        // File.name keeps the last path segment, so "/storage/docs/report.pdf" gives "report.pdf".
        // A null filePath becomes the text "null".
        var fileNameAndType: String = File(filePath.toString()).name
        binding.detailsPdfName.text = fileNameAndType
        // Selecting the TextView lets a marquee ellipsize scroll a long name, if the layout sets
        // one.
        binding.detailsPdfName.isSelected = true
        binding.detailsDateAdded.text = fileDate
        binding.detailsSize.text = fileSize

        // The toggle starts on IO for the database calls. toggleFavorite switches to the main
        // thread itself before touching views.
        binding.cardHeart.setDebouncedClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                toggleFavorite(this@DetailsFragment)
            }
        }

        // ACTION_SEND carries the uri in EXTRA_STREAM, and the read-grant flag lets the receiving
        // app open that content uri. The chooser is given no title.
        binding.detailsSharePdf.setDebouncedClickListener {
            val shareIntent =
                Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        // ACTION_VIEW with the pdf MIME type lets the system choose a viewer. The same read-grant
        // flag applies.
        binding.detailsOpenPdf.setDebouncedClickListener {
            val viewIntent =
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(fileUri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            startActivity(viewIntent)
        }

        // Uses the same guarded pop as navigateBack, so a tap after the screen has left does
        // nothing.
        binding.detailsBack.setDebouncedClickListener {
            popDetailsIfShown(this@DetailsFragment)
        }
    }

    /**
     * Disabling and removing the callback stops the dispatcher from routing back presses to this
     * fragment after its view is gone. The isInitialized check covers the case where onCreateView
     * threw before the callback was assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    companion object {
        const val defaultPosition = 0

        /** The details screen's helpers call these under other names. */
        @JvmStatic
        fun trackEvent(context: DetailsFragment, event: String) {
            (context.activity as? MainActivity)?.logEvent(event)
        }

        /**
         * Delegates to popDetailsIfShown.
         */
        @JvmStatic
        fun navigateBack(context: DetailsFragment) = popDetailsIfShown(context)

        /**
         * Both setFav and syncFileRecord call toggleFavorite, so each call flips the stored state.
         * Given the same inputs, a second call undoes the first.
         */
        @JvmStatic
        suspend fun setFav(context: DetailsFragment) = toggleFavorite(context)

        @JvmStatic
        suspend fun syncFileRecord(context: DetailsFragment) = toggleFavorite(context)

        /**
         * Skips silently when either activity or the callback is null. Otherwise it delegates to
         * renderPdfThumbnail.
         */
        @JvmStatic
        suspend fun generateImageFromPdf(
            context: DetailsFragment,
            uri: Uri?,
            activity: FragmentActivity?,
            onPreviewGenerated: ((Bitmap) -> Unit)?,
        ) {
            if (activity != null && onPreviewGenerated != null) {
                renderPdfThumbnail(context, uri, activity, onPreviewGenerated)
            }
        }

        /**
         * Pops only while detailsFragment is the current destination. This keeps a repeated back
         * tap from popping the screen underneath.
         */
        @JvmStatic
        fun popDetailsIfShown(context: DetailsFragment) {
            (context.activity as? MainActivity)?.let {
                context.findNavController().currentDestination?.let { entry ->
                    if (entry.id == R.id.detailsFragment) {
                        context.findNavController().popBackStack()
                    }
                }
            }
        }

        /**
         * Opens the uri read-only, renders page 0 into a bitmap a third of the size in each
         * dimension, and passes it to the callback on the main thread. A null uri or a null
         * descriptor throws through "!!" and is caught below, so no preview appears.
         */
        suspend fun renderPdfThumbnail(
            context: DetailsFragment,
            uri: Uri?,
            activity: FragmentActivity,
            onPreviewGenerated: (Bitmap) -> Unit,
        ) {
            val pdfiumCore = PdfiumCore(activity)
            try {
                val descriptor = activity.contentResolver.openFileDescriptor(uri!!, "r")!!
                val pdfDocument = pdfiumCore.newDocument(descriptor, null)
                pdfiumCore.openPage(pdfDocument, 0)

                // Integer division sets the bitmap size: 900 by 1200 gives 300 by 400, and 901
                // also gives 300. Any value under 3 yields 0, which makes createBitmap throw, and
                // that exception is caught and logged.
                val width = pdfiumCore.g(pdfDocument)
                val height = pdfiumCore.d(pdfDocument)

                val bitmap: Bitmap = Bitmap.createBitmap(width / 3, height / 3, Bitmap.Config.ARGB_8888)
                // The page is drawn from offset 0,0 across the full bitmap size.
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width / 3, height / 3, false)

                pdfiumCore.a(pdfDocument)
                withContext(Dispatchers.Main) {
                    onPreviewGenerated(bitmap)
                }
            } catch (e: Exception) {
                // Only the message is logged. tvNoPreview stays visible and the image stays empty.
                Log.i("SpeedTAG", "generateImageFromPdf: Exception ${e.message}")
            } catch (e: UnsatisfiedLinkError) {
                // Native Pdfium library unavailable: no preview is shown
            }
        }

        /**
         * Shows a toast through MainActivity. Under any other activity nothing happens.
         */
        @JvmStatic
        fun showMessage(

            context: DetailsFragment,
            message: String,
        ) {
            (context.activity as? MainActivity)?.showToast(message)
        }

        /**
         * Reads the current favourite state, then deletes or inserts the record. It reloads the
         * favourites and then updates the icon and toast on the main thread. Nothing happens
         * unless the activity is a MainActivity, the dao exists, and path, date and size are all
         * non-null.
         */
        suspend fun toggleFavorite(context: DetailsFragment) {
            val activity = context.activity
            if (activity is MainActivity) {
                val dao = Repository.dao
                if (dao != null) {
                    val path = context.filePath
                    if (path != null && context.fileDate != null && context.fileSize != null) {
                        if (dao.isFavorite(path)) {
                            Repository.dao?.deleteFavorite(context.filePath!!)
                            Repository.loadFavoritePdfs(activity)
                            withContext(Dispatchers.Main) {
                                context.binding.cardHeart.setImageResource(R.drawable.heart_empty)
                                showMessage(context, "Remove Favorite")
                            }
                        } else {
                            // The record stores the path, the uri string from
                            // Repository.getUriForFile, the date and size strings, and the file's
                            // lastModified and length. Both of those return 0 for a missing file.
                            Repository.dao?.insertFavorite(
                                Favorite(
                                    context.filePath!!,
                                    Repository.getUriForFile(activity, File(context.filePath)).toString(),
                                    context.fileDate!!,
                                    context.fileSize!!,
                                    File(context.filePath!!).lastModified(),
                                    File(context.filePath!!).length(),
                                ),
                            )
                            // The favourites list is reloaded after an insert or a delete, so that
                            // For you shows the change.
                            Repository.loadFavoritePdfs(activity)
                            // The call arrives on IO, so the icon and toast must switch to the
                            // main thread.
                            withContext(Dispatchers.Main) {
                                context.binding.cardHeart.setImageResource(R.drawable.heart)
                                showMessage(context, "Add Favorite")
                            }
                        }
                    }
                }
            }
        }
    }
}
