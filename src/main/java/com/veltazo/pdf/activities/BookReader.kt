/*
 * Opens the EPUB on the IO dispatcher, then shows its HTML in the web view with the book's folder
 * as the base URL. Every finished load runs applyStyle, which injects the colours and line spacing
 * stored in the preferences and scrolls to the kept offset or the saved progress. Brightness
 * instead goes straight to the window attributes. onPause turns the scroll offset into
 * progressPercent and launches BookReaderSyncPagesAction with this activity on the IO dispatcher.
 */
package com.veltazo.pdf.activities

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ViewerBinding
import app.pdf.async.AutoBrightnessListener
import app.pdf.async.BookReaderSyncPagesAction
import app.pdf.async.ClickDispatcher
import app.pdf.async.CreamThemeListener
import app.pdf.async.DarkThemeListener
import app.pdf.async.LightThemeListener
import app.pdf.async.SpacingOneListener
import app.pdf.async.SpacingThreeListener
import app.pdf.async.SpacingTwoListener
import app.pdf.async.VintageThemeListener
import app.storage.FavoritesDao
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltazo.pdf.database.Database
import com.veltazo.pdf.epub.CustomWebView
import com.veltazo.pdf.epub.EpubBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import prefs.PreferenceStore
import purchase.handlers.PurchaseClickListener
import java.io.File

/**
 * Reads a downloaded EPUB (extras book_path, book_name, book_id = the book's Gutenberg id): its
 * chapters are shown one after another in a CustomWebView. The options sheet sets the theme, the
 * line spacing and the brightness; the page is reloaded to apply them. The reading position is
 * saved as a percentage in OnlineBook.currentPage.
 */
class BookReader : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0

        /** Hides the check marks of the four themes. */
        @JvmStatic
        fun clearThemeMarks(light: ImageView?, cream: ImageView?, dark: ImageView?, vintage: ImageView?) {
            // Null marks are skipped.
            for (mark in arrayOf(light, cream, dark, vintage)) mark?.visibility = View.INVISIBLE
        }

        /** Hides the check marks of the three line spacings. */
        @JvmStatic
        fun clearSpacingMarks(one: ImageFilterView?, two: ImageFilterView?, three: ImageFilterView?) {
            for (mark in arrayOf(one, two, three)) mark?.visibility = View.INVISIBLE
        }
    }

    /** root, header bar, footer bar, title and (extras) the CustomWebView. */
    lateinit var binding: ViewerBinding
    @JvmField var preferences: PreferenceStore? = null
    @JvmField var optionsSheet: BottomSheetDialog? = null
    @JvmField var bookDao: FavoritesDao? = null
    @JvmField var bookId: String? = null
    /** How far through the book the reader is, 0 to 100. */
    @JvmField var progressPercent = 0
    /** The scroll position kept over a reload; 0 means "go to the saved progress". */
    @JvmField var savedScrollY = 0
    /**
     * Null until the IO load finishes, and it stays null if opening failed; onPause saves nothing
     * while it is null.
     */
    private var book: EpubBook? = null

    private val webView: CustomWebView get() = binding.extras as CustomWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_book_reader, null) as ConstraintLayout
        val webView = root.findViewById<CustomWebView>(R.id.book_web_view)
        val title = root.findViewById<TextView>(R.id.book_title)
        binding = ViewerBinding(root, root.findViewById(R.id.book_header), root.findViewById(R.id.book_footer), title, webView, 0)
        setContentView(root)
        preferences = PreferenceStore(this)
        bookDao = Database.instanceProvider.getInstance(this).onlineBookDao()
        bookId = intent.getStringExtra("book_id")
        // Drops a trailing .epub from the name; a missing extra shows an empty title.
        title.text = intent.getStringExtra("book_name")?.removeSuffix(".epub")
        root.findViewById<View>(R.id.book_back).setOnClickListener { finish() }
        root.findViewById<View>(R.id.book_options).setOnClickListener(ClickDispatcher(0, this))
        root.findViewById<View>(R.id.book_text_options).setOnClickListener(PurchaseClickListener(1, this))
        // Applied here so the window opens at the saved brightness before any sheet is shown.
        applyBrightness()

        // A tap on the page shows or hides the bars.
        webView.setGestureDetector(GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The header's visibility decides both bars, so the footer always ends up matching
                // the header.
                val shown = binding.headerView.visibility == View.VISIBLE
                binding.headerView.visibility = if (shown) View.GONE else View.VISIBLE
                binding.footerView.visibility = if (shown) View.GONE else View.VISIBLE
                return false
            }
        }))
        webView.webViewClient = object : WebViewClient() {
            // Runs after every load, reloads included, so style and position are reapplied
            // whenever the page is rebuilt.
            override fun onPageFinished(view: WebView, url: String?) = applyStyle()
        }
        webView.settings.allowFileAccess = true

        // A missing book_path ends the activity before any IO work starts.
        val path = intent.getStringExtra("book_path") ?: return finish()
        CoroutineScope(Dispatchers.IO).launch {
            // Read before opening so applyStyle can scroll to it on the first load. No id or no
            // stored row gives 0, which is the top.
            progressPercent = bookId?.let { bookDao?.getOnlineBook(it)?.currentPage } ?: 0
            val epub = File(path)
            // The second argument is cacheDir/epub/ plus the file name without its extension, so
            // moby.epub gives cacheDir/epub/moby. Any exception while opening becomes null.
            val opened = runCatching { EpubBook(epub, File(cacheDir, "epub/" + epub.nameWithoutExtension)) }.getOrNull()
            withContext(Dispatchers.Main) {
                book = opened
                // A failed open and a book without chapters end the same way: an error toast, then
                // finish.
                if (opened == null || opened.chapters.isEmpty()) {
                    android.widget.Toast.makeText(this@BookReader, R.string.error, android.widget.Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // The trailing slash makes baseDir the folder that relative links resolve
                    // against; without it, the last path segment would be dropped.
                    webView.loadDataWithBaseURL("file://" + opened.baseDir.absolutePath + "/", opened.html(""), "text/html", "utf-8", null)
                }
            }
        }
    }

    /** Colours and line spacing from the preferences, then the saved position. */
    private fun applyStyle() {
        val prefs = preferences?.sharedPreferences ?: return
        // The "null" default and a missing key both become an empty value. That clears the inline
        // style, so the page's own colour shows.
        val background = prefs.getString("background", "null").takeUnless { it == "null" } ?: ""
        val color = prefs.getString("text_color", "null").takeUnless { it == "null" } ?: ""
        // The 1.6 default is also the value the sheet marks as the middle spacing.
        val spacing = prefs.getString("spacing", "1.6")
        webView.evaluateJavascript(
            "document.body.style.background='$background';document.body.style.color='$color';" +
                "document.body.style.lineHeight='$spacing';document.body.style.padding='12px';", null)
        // Delayed 300 ms after the style script, so contentHeight is read once the restyled page
        // has had time to lay out.
        webView.postDelayed({
            // contentHeight is in CSS pixels, so it is scaled by density before the visible height
            // is subtracted. For example, contentHeight 5000, density 2 and height 1800 give 8200.
            val range = (webView.contentHeight * resources.displayMetrics.density - webView.height).toInt()
            // With no kept offset and progressPercent 25, this scrolls to 8200 * 25 / 100 = 2050.
            // A kept savedScrollY wins once and is then cleared.
            webView.scrollTo(0, if (savedScrollY > 0) savedScrollY else range * progressPercent / 100)
            savedScrollY = 0
        }, 300)
    }

    /** The options sheet opened from the options button. */
    fun customLayoutOpen() = showOptionsSheet()

    /** Theme, line spacing and brightness; each choice is saved and applied to the page. */
    fun showOptionsSheet() {
        val sheet = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.book_reader_options, null)
        // preferences must already be set, as onCreate does, before the sheet opens.
        val prefs = preferences!!.sharedPreferences
        val light = view.findViewById<ImageView>(R.id.theme_light_mark)
        val cream = view.findViewById<ImageView>(R.id.theme_cream_mark)
        val dark = view.findViewById<ImageView>(R.id.theme_dark_mark)
        val vintage = view.findViewById<ImageView>(R.id.theme_vintage_mark)
        clearThemeMarks(light, cream, dark, vintage)
        // Any value other than the three names, including the "null" default, marks the light
        // theme.
        when (prefs.getString("background", "null")) {
            "GhostWhite" -> cream
            "DarkSlateGray" -> dark
            "Bisque" -> vintage
            else -> light
        }.visibility = View.VISIBLE
        // Theme listeners take their own mark, then the activity, then the other three marks.
        // Spacing listeners take the activity first, then their own mark and the other two.
        view.findViewById<View>(R.id.theme_light).setOnClickListener(LightThemeListener(light, this, cream, dark, vintage))
        view.findViewById<View>(R.id.theme_cream).setOnClickListener(CreamThemeListener(cream, this, light, dark, vintage))
        view.findViewById<View>(R.id.theme_dark).setOnClickListener(DarkThemeListener(dark, this, light, cream, vintage))
        view.findViewById<View>(R.id.theme_vintage).setOnClickListener(VintageThemeListener(vintage, this, light, cream, dark))

        val one = view.findViewById<ImageFilterView>(R.id.spacing_one_mark)
        val two = view.findViewById<ImageFilterView>(R.id.spacing_two_mark)
        val three = view.findViewById<ImageFilterView>(R.id.spacing_three_mark)
        clearSpacingMarks(one, two, three)
        // "1.2" and "2" mark the outer choices; the 1.6 default and any other value mark the
        // middle one.
        when (prefs.getString("spacing", "1.6")) {
            "1.2" -> one
            "2" -> three
            else -> two
        }.visibility = View.VISIBLE
        view.findViewById<View>(R.id.spacing_one).setOnClickListener(SpacingOneListener(this, one, two, three))
        view.findViewById<View>(R.id.spacing_two).setOnClickListener(SpacingTwoListener(this, two, one, three))
        view.findViewById<View>(R.id.spacing_three).setOnClickListener(SpacingThreeListener(this, three, one, two))

        val auto = view.findViewById<CheckBox>(R.id.auto_brightness)
        val seekBar = view.findViewById<SeekBar>(R.id.brightness_seekbar)
        seekBar.max = 100
        // The defaults are system brightness on and a level of 10 out of 100; the bar is disabled
        // while the system level is used.
        auto.isChecked = prefs.getBoolean("is_system_brightness", true)
        seekBar.isEnabled = !auto.isChecked
        seekBar.progress = prefs.getInt("system_brightness", 10)
        auto.setOnClickListener(AutoBrightnessListener(auto, this, seekBar))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are saved; programmatic changes to progress write nothing.
                if (!fromUser) return
                prefs.edit().putInt("system_brightness", progress).apply()
                // Each step is saved and applied at once, so the screen follows the bar.
                applyBrightness()
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        sheet.setContentView(view)
        optionsSheet = sheet
        sheet.show()
    }

    /** The saved brightness, unless the system's is chosen. */
    private fun applyBrightness() {
        val prefs = preferences?.sharedPreferences ?: return
        val attributes = window.attributes
        // -1 gives control back to the system brightness. Otherwise the 0 to 100 setting is scaled
        // to 0 to 1, so 10 gives 0.1.
        attributes.screenBrightness = if (prefs.getBoolean("is_system_brightness", true)) {
            -1f
        } else {
            prefs.getInt("system_brightness", 10) / 100f
        }
        // Setting the attributes back is what applies the change to the window.
        window.attributes = attributes
    }

    fun logEvent(event: String) {
        FirebaseAnalytics.getInstance(this).logEvent(event, Bundle().apply { putString(event, event) })
    }

    override fun onPause() {
        super.onPause()
        if (book == null) return
        // This is the same range as in applyStyle. With a range of 8200, scrollY 4100 saves 4100 *
        // 100 / 8200 = 50, clamped to 0 to 100.
        val range = webView.contentHeight * resources.displayMetrics.density - webView.height
        // A page no taller than the view gives a range of 0 or less and keeps the previous
        // progress.
        if (range > 0) progressPercent = (webView.scrollY * 100 / range).toInt().coerceIn(0, 100)
        // Launched after progressPercent is updated, so the sync block sees the new value.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = BookReaderSyncPagesAction(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
