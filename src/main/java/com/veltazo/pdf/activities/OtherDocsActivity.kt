/*
 * Opens the document named by the "path" intent extra in the office engine and gives it a toolbar
 * with back, fullscreen and options buttons. onCreate gets the favourites DAO, reusing
 * Repository.dao or building and caching it. It then checks the extra, fills path, filePath and
 * the title, wires the buttons, and calls initOffice last. The fields are public so the helper
 * objects built with this activity can share them: isFullscreen decides what back does, and office
 * holds the engine that initOffice makes.
 */
package com.veltazo.pdf.activities

import ads.interstitial.NativeAdManager
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.pdf.async.FullscreenClickListener
import app.pdf.async.OtherDocsFinishAction
import app.pdf.async.OtherDocsOfficeHandler
import app.pdf.async.OtherDocsOpenFileAction
import app.pdf.async.OtherDocsPopupSetupAction
import app.repository.Repository
import app.storage.FavoritesDao
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltazo.pdf.database.Database
import com.wxiwei.office.IOffice
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R
import parallax.pdf.word.all.document.reader.viewer.office.databinding.ActivityOtherDocsBinding
import views.bindClick

/**
 * Shows a non-PDF document (Word, Excel, PowerPoint, text) named by the "path" extra in the office
 * engine. The engine's view goes into docViewLayout once the file is read (OtherDocsOfficeHandler);
 * the toolbar has back, fullscreen and an options popup (share, favourite).
 */
class OtherDocsActivity : AppCompatActivity() {

    lateinit var binding: ActivityOtherDocsBinding
    /**
     * path and filePath both hold the extra and are set only after the null check, so a run that
     * finished early for a missing extra leaves them uninitialised.
     */
    lateinit var path: String
    lateinit var filePath: String
    lateinit var popup: PopupMenu
    lateinit var dao: FavoritesDao
    @JvmField var isFavorite = false
    /**
     * onBackPressed reads this flag and clears it when it brings the toolbar back.
     */
    @JvmField var isFullscreen = false
    @JvmField var analytics: FirebaseAnalytics? = null
    /**
     * initOffice sets this to the handler built for path.
     */
    @JvmField var office: IOffice? = null
    @JvmField var nativeAdManager: NativeAdManager? = null

    /** The folder of the "start where you left off" thumbnail (files/galleryTemp), made if missing. */
    fun getSaveDir(): File = File(filesDir, "galleryTemp").apply { mkdirs() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = FirebaseAnalytics.getInstance(this)
        // The first screen that needs the DAO builds it from the database and stores it in
        // Repository.dao; later screens reuse that instance.
        dao = Repository.dao ?: Database.instanceProvider.getInstance(this).onlineBookDao().also { Repository.dao = it }

        val extra = intent.getStringExtra("path")
        // Without a path there is nothing to open. The toast shows, the activity finishes, and
        // return stops onCreate before any lateinit field or listener is set.
        if (extra == null) {
            Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        path = extra
        filePath = extra
        binding.docName.text = File(extra).name

        binding.backButton.bindClick(OtherDocsFinishAction(this))
        binding.fullscreenButton.setOnClickListener(FullscreenClickListener(this))
        binding.optionsButton.bindClick(OtherDocsPopupSetupAction(this))
        // This call comes last because it reads path, which is assigned above.
        initOffice()
    }

    /** Makes the office engine for this document and opens the file in it. */
    fun initOffice() {
        office = OtherDocsOfficeHandler(this, path)
        // The file is opened in a coroutine on the main dispatcher. The action object is cast to
        // the suspend-lambda type so that launch accepts it as its block.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Main).launch(block = OtherDocsOpenFileAction(this, path, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onBackPressed() {
        // In fullscreen, back only brings the toolbar back; otherwise it returns to MainActivity.
        if (isFullscreen) {
            binding.allDocsToolbar.visibility = View.VISIBLE
            isFullscreen = false
        } else {
            OtherDocsFinishAction(this).invoke()
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
