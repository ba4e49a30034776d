/*
 * Handles a click in one of three ways, chosen by the integer action. Action 0 opens a book from
 * BookDetailsFragment, or downloads it. Action 1 shows the premium dialog from FilesFragment. Any
 * other value asks the parent FilesFragment of a FileListFragment2 for storage permission. Each
 * branch casts the target to the fragment type it expects, so an action paired with the wrong
 * fragment throws ClassCastException. A book that already has a local path opens in BookReader.
 * Otherwise, if the network is up, the fragment's contentAdapter downloads it, possibly after an
 * interstitial.
 */
package app.ui.actions

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import config.AppConfig
import app.download.BookDownloader
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.BookReader
import com.veltazo.pdf.downloadmanager.DownloadReceiver
import com.veltazo.pdf.fragments.BookDetailsFragment
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.FileListFragment2
import ads.interstitial.InterstitialHelper
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * Action 0 expects a BookDetailsFragment, action 1 a FilesFragment, and any other value a
 * FileListFragment2 whose parent is a FilesFragment.
 */
class ActionClickListener(
    private val action: Int,
    private val target: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment: BookDetailsFragment = target as BookDetailsFragment
                // Without an attached activity the click returns here, before
                // DownloadReceiver.callback is replaced.
                val context = fragment.activity ?: return
                try {
                    // The URL is the ebooks path plus idNum plus ".epub", so idNum 84 gives a URL
                    // ending in "84.epub". The file name derived from the title is used both to
                    // look up a local copy and to save the download.
                    val bookUrl: String = "https://www.gutenberg.org/ebooks/" + fragment.idNum + ".epub"
                    val bookName = BookDetailsFragment.toBookFileName(fragment.title.toString())
                    val bookPath = BookDetailsFragment.findBookPath(context, bookName)
                    // A local copy wins, so opening a book that is already downloaded needs no
                    // network check.
                    if (bookPath != null) {
                        fragment.openBook("open_book")
                        val intent = Intent(context, BookReader::class.java)
                        Log.i("PATH_TAG", "initListeners: 1 $bookPath")
                        intent.putExtra("book_path", bookPath)
                        intent.putExtra("book_name", bookName)
                        intent.putExtra("book_id", fragment.idNum)
                        fragment.startActivity(intent)
                    } else if (InterstitialHelper.isNetworkAvailable(context)) {
                        fragment.openBook("action_download_book")
                        // The downloader is created once and kept on the fragment, so later clicks
                        // reuse it.
                        if (fragment.contentAdapter == null) {
                            fragment.contentAdapter = BookDownloader(context)
                        }
                        if (AppConfig.interstitialAdsEnabled) {
                            // BookDetailsLoadAction runs after the interstitial. With ads off, the
                            // dialog and download steps below run directly.
                            InterstitialHelper.showOrLoadInterstitial(context, context.getString(R.string.interstitial_ad_application)) { BookDetailsLoadAction(fragment, bookUrl, bookName).invoke() }
                        } else {
                            fragment.showDownloadDialog()
                            fragment.contentAdapter?.download(bookUrl, bookName)
                        }
                    } else {
                        fragment.openBook("download_book_no_internet")
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }
                // This is set after the try block on every book click that got past the activity
                // check. That includes clicks that opened a local book and clicks where an
                // exception was caught.
                DownloadReceiver.callback = BookDownloadCallback(fragment, context)
                return
            }
            1 -> {
                val fragment2: FilesFragment = target as FilesFragment
                fragment2.setScreenName("premium_home_click")
                val activity = fragment2.activity
                if (activity is MainActivity) {
                    try {
                        PremiumDialogFragment().show(activity.supportFragmentManager, "premium")
                    } catch (e2: Exception) {
                    }
                }
                return
            }
            else -> {
                val fragment3: FileListFragment2 = target as FileListFragment2
                (fragment3.parentFragment as FilesFragment).requestStoragePermission()
                return
            }
        }
    }
}
