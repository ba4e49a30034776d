/*
 * Opens a PDF file whose path arrives as the "path" intent extra. onCreate first records the file
 * as recent and reads its favorite flag through Repository.dao on an IO coroutine, then switches
 * to the main thread to call openPdf and sync the button states. openPdf shows a loading dialog,
 * applies the night colours and scroll direction saved in PreferenceStore, and hands the file to
 * the PDF view. The toolbar buttons get action objects built with this activity, and the fields
 * nightMode, verticalScroll, bookmarked and controlsHidden hold the viewer state they and the back
 * handler share.
 */
package com.veltazo.pdf.activities

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

import actions.BackAction
import app.pdf.async.ClickHandler
import app.pdf.async.FavoriteAction
import app.pdf.async.PdfLoadCompleteListener
import app.pdf.async.PdfPageChangeListener
import app.pdf.async.NightModeAction
import app.pdf.async.PrintViewerAction
import app.pdf.async.ScrollModeAction
import actions.ShareAction
import ads.interstitial.NativeAdManager
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.barteksc.pdfviewer.PDFView
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.ForyouFragment
import app.databinding.PdfPageBinding
import app.pdf.async.PdfPasswordListener
import views.bindClick
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import prefs.PreferenceStore
import app.repository.Repository
import app.storage.FavoriteEntry

class PdfViewerActivity : AppCompatActivity() {

    lateinit var binding: PdfPageBinding
    /**
     * Holds the raw "path" extra, which is used directly as a file system path. It is null when
     * the extra is missing.
     */
    @JvmField var filePath: String? = null
    var loadingDialog: Dialog? = null
    @JvmField var bookmarked = false
    @JvmField var nightMode = false
    var preferenceStore: PreferenceStore? = null
    /** The store the viewer's night and scroll actions make and use. */
    @JvmField var preferences: PreferenceStore? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var helper: NativeAdManager? = null
    /**
     * When true, the first back press brings back the toolbar and bottom bar instead of leaving
     * the viewer.
     */
    var controlsHidden = false
    @JvmField var verticalScroll = true

    /**
     * Sets nightMode and verticalScroll from preferences before configuring the view, so callers
     * that read those fields must call this first. Errors while setting up or loading are only
     * logged.
     */
    fun openPdf(uri: String, password: String?) {
        try {
            // The dialog is cancelable and uses a transparent background (ARGB 0). Any failure
            // while building or showing it is ignored, so the PDF load still runs.
            loadingDialog = Dialog(this)
            loadingDialog!!.requestWindowFeature(1)
            loadingDialog?.setCancelable(true)
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            loadingDialog?.setContentView(R.layout.dialog_loading)
            loadingDialog?.show()
        } catch (ex : Exception) {
        }

        try {
            // A missing store or missing key counts as false, so the default theme is white. When
            // "vdmode" is true, the panel, toolbar, bottom bar and navigation bar all turn black.
            if (preferenceStore?.prefs?.getBoolean("vdmode", false) == true) {
                nightMode = true
                binding.apply {
                    panel.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PdfViewerActivity,
                            R.color.black
                        )
                    )
                    viewerToolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PdfViewerActivity,
                            R.color.black
                        )
                    )
                    bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PdfViewerActivity,
                            R.color.black
                        )
                    )
                    window.navigationBarColor = ContextCompat.getColor(
                        this@PdfViewerActivity,
                        R.color.black
                    )
                }
            } else {
                nightMode = false
                binding.apply {
                    panel.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PdfViewerActivity,
                            R.color.white
                        )
                    )
                    viewerToolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PdfViewerActivity,
                            R.color.white
                        )
                    )
                    bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PdfViewerActivity,
                            R.color.white
                        )
                    )
                    window.navigationBarColor = ContextCompat.getColor(
                        this@PdfViewerActivity,
                        R.color.white
                    )
                }
            }

            // A saved value other than "Vertical" or "Horizontal" leaves verticalScroll at its
            // current value, which starts as true.
            if (preferenceStore?.prefs?.getString("scroll", "Vertical") == "Vertical") {
                verticalScroll = true
            } else if (preferenceStore?.prefs?.getString(
                    "scroll",
                    "Vertical"
                ) == "Horizontal"
            ) {
                verticalScroll = false
            }

            // fromFile returns a builder that is filled in field by field, and nothing loads until
            // load() is called. The password argument, verticalScroll (inverted) and nightMode
            // read above are passed in here.
            val configurator = binding.pdfViewer.fromFile(
                File(uri)
            )

            configurator.g = password
            configurator.c = PdfPasswordListener(this, password)
            configurator.f = !verticalScroll
            configurator.m = true
            configurator.j = true
            configurator.h = DefaultScrollHandle(this)
            configurator.l = true
            configurator.d = PdfPageChangeListener()
            configurator.n = nightMode
            configurator.b = PdfLoadCompleteListener(this)
            configurator.load()
            // Runs only after load() has returned without throwing.
            ForyouFragment.refreshTrigger.j(true)
        } catch (ex: SecurityException) {
            Log.e("PDF_TAG", "openPdf: " + ex.message)
        } catch (ex: AndroidRuntimeException) {
            Log.e("PDF_TAG", "openPdf: " + ex.message)
        } catch (ex: Exception) {
            Log.e("PDF_TAG", "openPdf: " + ex.message)
        }
    }

    /**
     * Uses the event type as both the bundle key and its value, so logEvent("share") sends
     * {"share": "share"}.
     */
    fun logEvent( etype: String) {
        val bundle = Bundle()
        bundle.putString(etype, etype)
        this.firebaseAnalytics?.a(bundle, etype)
    }

    /**
     * With controls showing, it finishes this screen and starts MainActivity. Otherwise it only
     * restores the two bars and clears the flag.
     */
    override fun onBackPressed() {
        if (!controlsHidden) {
            finish()
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else {
            binding.viewerToolbar.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.VISIBLE
            controlsHidden = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        preferenceStore = PreferenceStore(this)

        // Null here leads to the "Cannot Open Pdf" toast and finish(), and no history work is
        // done.
        filePath = intent.getStringExtra("path")

        val filename = File(filePath.toString()).nameWithoutExtension
        binding.pdfName.text = filename

        if (filePath != null) {
            // Record the file in the history off the main thread, then open it on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                // The path is added to recents with the current time if it is not there yet,
                // otherwise its access time is updated. If dao is null, the else branch runs but
                // its safe call does nothing.
                val path = filePath!!
                val entry = FavoriteEntry(System.currentTimeMillis(), path)
                val dao = Repository.dao
                if (dao != null && !dao.isRecent(path)) {
                    Repository.dao?.insertRecent(entry)
                } else {
                    Repository.dao?.setRecentAccessTime(System.currentTimeMillis(), path)
                }
                // Reloads the recent list only after the insert or update above has been issued.
                Repository.loadRecentPdfs(this@PdfViewerActivity)

                val favoriteList = Repository.dao
                // Written on the IO thread before the switch to Main, so the value is ready when
                // the fav button reads it. A null dao means not bookmarked.
                bookmarked = favoriteList?.isFavorite(filePath!!) ?: false

                withContext(Dispatchers.Main) {
                    // Opens without a password and must run on the main thread because it creates
                    // a dialog and changes views. It must also run before the three isSelected
                    // lines, which read the nightMode and verticalScroll it sets.
                    openPdf(filePath!!, null)

                    binding.fav.isSelected = bookmarked
                    binding.night.isSelected = nightMode
                    binding.scroll.isSelected = verticalScroll
                }
            }
        } else {
            Toast.makeText(this, "Cannot Open Pdf", Toast.LENGTH_SHORT).show()
            finish()
        }
        // These listeners are bound right away while the coroutine is still running, so a tap can
        // arrive before openPdf has set nightMode or verticalScroll.
        binding.viewerBack.bindClick(
            BackAction(this)
        )
        binding.shareViewer.bindClick(
            ShareAction(this)
        )
        binding.print.bindClick(
            PrintViewerAction(this)
        )
        binding.fav.bindClick(
            FavoriteAction(this)
        )
        binding.night.bindClick(
            NightModeAction(this)
        )
        binding.scroll.bindClick(
            ScrollModeAction(this)
        )
        // Unlike the other buttons, fullscreen uses a plain click listener instead of bindClick.
        binding.fullscreen.setOnClickListener(
            ClickHandler(0, this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
