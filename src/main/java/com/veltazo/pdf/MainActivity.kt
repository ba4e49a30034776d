/*
 * Hosts the bottom-navigation shell of a document reader and sends files shared into the app to a
 * PDF viewer or to a viewer for other documents. onCreate applies the saved language before
 * inflating the layout, then ties the bottom navigation to the navigation host and attaches
 * long-click and destination listeners. onPostCreate uses a stored open count to offer premium or
 * start an in-app review. A shared stream, arriving through onNewIntent or through the current
 * intent on resume, is resolved to a path, the repository lists are loaded and the matching viewer
 * starts. The companion holds static extension and keyboard helpers for other screens.
 */
package com.veltazo.pdf

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BottomNavBinding
import app.listener.InAppReviewListener
import app.listener.LongClickListener
import app.listener.NavigationListener
import common.StringUtils
import androidx.navigation.ui.NavigationUI
import app.repository.FileResolver
import app.repository.Repository
import com.google.android.play.core.review.ReviewManagerFactory
import app.ui.actions.PremiumDialogFragment
import billing.impl.PurchaseState
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltazo.pdf.activities.OtherDocsActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.google.android.material.elevation.SurfaceColors
import parallax.pdf.word.all.document.reader.viewer.office.R
import java.io.File
import java.util.Locale

class MainActivity : AppCompatActivity() {
    lateinit var binding: BottomNavBinding
    lateinit var myFirebaseAnalytics: FirebaseAnalytics
    /**
     * One dialog per activity instance; manager is only another name for this same fragment.
     */
    @JvmField val premiumDialog = PremiumDialogFragment()
    val manager get() = premiumDialog
    /**
     * Keeps the premium offer to one showing per activity instance, since a recreated activity
     * starts at false again.
     */
    var premiumShown = false
    @JvmField var navBarColor = 0
    @JvmField var surfaceColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before the layout is inflated so the views load strings in the chosen
        // language; a stored name not listed below leaves the locale as it is.
        val lang = getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getString("lang", "Default")
        if (lang != null) {
            when (lang) {
                "English" -> setLocale(this, "en", false)
                "Hindi" -> setLocale(this, "hi", false)
                "Default" -> setLocale(this, "as", true)
                "Espanol" -> setLocale(this, "es", false)
                "Arabic" -> setLocale(this, "ar", false)
                "Urdu" -> setLocale(this, "ur", false)
                "Indonesian" -> setLocale(this, "in", false)
                "Turkish" -> setLocale(this, "tr", false)
                "Port" -> setLocale(this, "pt", false)
                "Afrikaans" -> setLocale(this, "af", false)
                "Bengali" -> setLocale(this, "bn", false)
                "Russian" -> setLocale(this, "ru", false)
                "French" -> setLocale(this, "fr", false)
            }
        }
        binding = BottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val findFragmentById = A().C(R.id.fragmentContainerView)
        val navController = (findFragmentById as NavHostFragment).m0
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        val bottomNavigationView = binding.bottomNav
        // NavigationUI keeps the selected tab in step with the controller's destination and
        // navigates when a tab is picked.
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // Both tonal colors are resolved against the current theme; they are kept in fields, and
        // the first one is also painted onto the system navigation bar.
        navBarColor = SurfaceColors.SURFACE_3.getColor(this)
        surfaceColor = SurfaceColors.SURFACE_1.getColor(this)
        window.navigationBarColor = navBarColor
        val menu: Menu = binding.bottomNav.menu
        val size = menu.size()
        // Each tab's view is found by its menu item id, so a long press on any tab reaches
        // LongClickListener.
        for (i in 0 until size) {
            val item: MenuItem = menu.getItem(i)
            binding.bottomNav.findViewById<View>(item.itemId).setOnLongClickListener(LongClickListener())
        }
        navController.addOnDestinationChangedListener(NavigationListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception is swallowed so that teardown carries on.
        try {
            manager.m0(false, false)
        } catch (e: Exception) {
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var uri: Uri? = null
        // From API 33 on, the class-typed getParcelableExtra is used; older devices get the
        // untyped form.
        if (Build.VERSION.SDK_INT >= 33) {
            if (intent != null) {
                uri = intent.getParcelableExtra("android.intent.extra.STREAM", Uri::class.java)
            }
        } else if (intent != null) {
            uri = intent.getParcelableExtra<Uri>("android.intent.extra.STREAM")
        }
        if (uri == null) {
            return
        }
        // When resolvePath throws, the content is copied into the cache instead; a null from
        // resolvePath itself gets no fallback and ends in the error toast.
        val path: String? = try {
            FileResolver.resolvePath(this, uri)
        } catch (e: Exception) {
            FileResolver.copyToCache(this, uri)
        }
        if (path == null) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            return
        }
        val intent2: Intent
        // The check ignores case, so "Report.PDF" opens in PdfViewerActivity, while any other
        // name, including one without an extension, goes to OtherDocsActivity.
        if (path.endsWith(".pdf", true)) {
            val intent3 = Intent(this, PdfViewerActivity::class.java)
            intent3.putExtra("path", path)
            intent2 = intent3
        } else {
            val intent4 = Intent(this, OtherDocsActivity::class.java)
            intent4.putExtra("path", path)
            intent2 = intent4
        }
        // The repository lists are filled before the viewer starts.
        initDataLists()
        startActivity(intent2)
    }

    override fun onResume() {
        super.onResume()
        val intent = getIntent()
        // Clearing the intent makes a shared stream open once: the next onResume, such as on
        // returning from the viewer, finds null and does not open the file again.
        setIntent(null)
        if (intent != null) {
            val parcelableExtra: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("android.intent.extra.STREAM", Uri::class.java)
            } else {
                intent.getParcelableExtra<Uri>("android.intent.extra.STREAM")
            }
            if (parcelableExtra != null) {
                // An intent without a stream skips only the file opening, not the document
                // check below.
                val path: String? = try {
                    FileResolver.resolvePath(this, parcelableExtra)
                } catch (e: Exception) {
                    FileResolver.copyToCache(this, parcelableExtra)
                }
                if (path != null) {
                    if (path.endsWith(".pdf", true)) {
                        val intent2 = Intent(this, PdfViewerActivity::class.java)
                        intent2.putExtra("path", path)
                        initDataLists()
                        startActivity(intent2)
                    } else {
                        val intent2 = Intent(this, OtherDocsActivity::class.java)
                        intent2.putExtra("path", path)
                        initDataLists()
                        startActivity(intent2)
                    }
                } else {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // This runs after any file handling, so a first visit with storage permission still fills
        // the lists when nothing was shared.
        val allDocs = Repository.getAllDocs()
        if ((allDocs == null || allDocs.isEmpty()) && Repository.hasStoragePermission(this)) {
            initDataLists()
        }
    }

    fun logEvent(key: String?) {
        // toString turns a null key into "null", and the bundle uses the key as both name and
        // value; nothing is sent when the key is null or when analytics is not yet set up, as
        // before onCreate has run.
        val keyValue = key.toString()
        val bundle = Bundle()
        bundle.putString(keyValue, keyValue)
        if (key != null) {
            if (::myFirebaseAnalytics.isInitialized) {
                myFirebaseAnalytics.a(bundle, keyValue)
            }
        }
    }

    fun setLocale(activity: Activity, languageCode: String, isDefault: Boolean) {
        // An explicit language builds a Locale from the code, makes it the JVM default and pushes
        // it into the resource configuration, so that resources loaded after this resolve in that
        // language.
        if (!isDefault) {
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val resources: Resources = activity.resources
            val config: Configuration = resources.configuration
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            return
        }
        // The default path writes the current default locale back into the resources, so
        // languageCode has no effect here.
        val locale2 = Locale.getDefault()
        Locale.setDefault(locale2)
        val resources2: Resources = activity.resources
        val config2: Configuration = resources2.configuration
        config2.setLocale(locale2)
        resources2.updateConfiguration(config2, resources2.displayMetrics)
    }

    fun handleAppOpenCount() {
        // The count is only read here, and a missing value reads as 0. Counts 0, 3 and 6 take the
        // premium branch because 0 % 3 == 0, a count of 2 asks for a review, and counts such as 1,
        // 4 or 5 do nothing.
        val appOpenCount = getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getInt("app_open_count", 0)
        if (appOpenCount % 3 == 0) {
            // Buyers never see the offer, and premiumShown is set even when showing throws, so a
            // failed attempt is not retried in this activity.
            if (!PurchaseState.purchased && !premiumShown) {
                try {
                    manager.p0(A(), "premium")
                } catch (e: Exception) {
                }
                premiumShown = true
            }
        } else if (appOpenCount == 2) {
            // The enabled state of the Play Core dialog wrapper component is set before the review
            // flow is requested.
            packageManager.setComponentEnabledSetting(ComponentName(packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1, 1)
            val appContext = applicationContext
            val context: Context = appContext ?: this
            // Request the in-app review flow and show it once it completes
            val reviewManager = ReviewManagerFactory.create(context)
            val listener = InAppReviewListener(reviewManager, this)
            reviewManager.requestReviewFlow().addOnCompleteListener(listener)
        }
    }

    /** Once the screen is up, the open count the splash keeps offers premium or asks for a review. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        handleAppOpenCount()
    }

    fun initDataLists() {
        // Each list loads only when it is empty, so the repeated calls from onNewIntent and
        // onResume do not reload filled lists; the document list also needs storage permission.
        val allDocs = Repository.allDocs
        if ((allDocs == null || allDocs.isEmpty()) && Repository.hasStoragePermission(this)) {
            Repository.loadAllPdfs(this)
        }
        if (Repository.favorites.isEmpty()) {
            Repository.loadFavoritePdfs(this)
        }
        if (Repository.folders.isEmpty()) {
            // The folder load is given an empty callback, so nothing here waits for it to finish.
            Repository.loadAllFolders(this) {}
        }
        if (Repository.recentPdfs.isEmpty()) {
            Repository.loadRecentPdfs(this)
        }
    }

    /** What a finished review flow does: nothing. */
    object ReturnUnitAltAction : () -> Unit {
        override fun invoke() {}
    }

    companion object {
        const val REQUEST_CODE = 0
        const val STATE = 0

        @JvmStatic
        fun detectExtension(file: File): String? {
            // The checks run in this order and the first match decides; null is returned when none
            // matches.
            if (StringUtils.matchFileName(file, "file.name", ".docx", false)) {
                return ".docx"
            }
            if (StringUtils.matchFileName(file, "file.name", ".doc", false)) {
                return ".doc"
            }
            if (StringUtils.matchFileName(file, "file.name", ".pdf", false)) {
                return ".pdf"
            }
            if (StringUtils.matchFileName(file, "file.name", ".xls", false)) {
                return ".xls"
            }
            if (StringUtils.matchFileName(file, "file.name", "xlsx", false)) {
                return ".xlsx"
            }
            if (StringUtils.matchFileName(file, "file.name", ".ppt", false)) {
                return ".ppt"
            }
            if (StringUtils.matchFileName(file, "file.name", ".pptx", false)) {
                return ".pptx"
            }
            if (StringUtils.matchFileName(file, "file.name", ".txt", false)) {
                return ".txt"
            }
            return null
        }

        @JvmStatic
        fun hideKeyboard(activity: FragmentActivity) {
            // When nothing has focus, a new unattached View stands in so that there is a view to
            // read a window token from.
            val imm = activity.getSystemService("input_method") as InputMethodManager
            var view = activity.currentFocus
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun getFileExtension(file: File): String? = detectExtension(file)

        @JvmStatic
        fun prepareFileAction(activity: FragmentActivity) = hideKeyboard(activity)

        /** A search list was scrolled: the keyboard goes away. */
        @JvmStatic
        fun onContentScrolled(activity: FragmentActivity) = hideKeyboard(activity)

        /** The same keyboard call, for screens that reach it through the class. */
        fun showKeyboard(activity: FragmentActivity, et: EditText) = (activity as MainActivity).showKeyboard(activity, et)
    }

    fun showKeyboard(activity: FragmentActivity, et: EditText) {
        val systemService = activity.getSystemService("input_method") as InputMethodManager?
        systemService!!.showSoftInput(et, 1)
    }

    /** The activity's views, under the names the folder and search screens use. */
    val mainBinding: BottomNavBinding
        get() = binding

    /**
     * Another accessor that returns the same binding as mainBinding and getActivityBinding.
     */
    fun mainBinding(): BottomNavBinding = binding

    fun getActivityBinding(): BottomNavBinding = binding

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Reloads the folder list from the database after a folder changed. */
    fun refreshFolders(context: Context) {
        // Unlike initDataLists, this reloads even when the folder list is already filled, and it
        // ignores the completion callback.
        Repository.loadAllFolders(context) {}
    }

    /** The folder screens report their taps here under these names: each is an analytics event. */
    fun onFolderSelected(event: String) = logEvent(event)

    fun openFolderPath(event: String) = logEvent(event)

    /** The book screen reports its actions here (open_book, download_book...): analytics events. */
    fun openBook(event: String) = logEvent(event)

}
