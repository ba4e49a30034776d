/*
 * One click listener serves four screens: kind picks the branch and target is cast to that
 * branch's screen type, so pairing a kind with the wrong target throws a ClassCastException only
 * when the view is clicked. Kinds 0, 1 and 2 map to fixed screens, and every other value, negative
 * ones included, is treated as a file-list page.
 */
package app.pdf.async

import androidx.navigation.fragment.NavHostFragment

import android.os.Bundle
import android.view.View
import app.ui.actions.ForyouUpdateAction
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.activities.PdfViewerActivity
import com.veltazo.pdf.fragments.BooksFragment
import com.veltazo.pdf.fragments.FilesFragment
import com.veltazo.pdf.fragments.ForyouFragment
import fileactions.FileListPageFragment
import parallax.pdf.word.all.document.reader.viewer.office.R

class ClickHandler(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // PdfViewerActivity: hide the bars and switch to fullscreen
                val activity = target as PdfViewerActivity
                val binding = activity.binding
                binding.footer.setVisibility(View.GONE)
                binding.topBar.setVisibility(View.GONE)
                // The flag records that the bars are hidden, so the activity can tell the reader
                // is in fullscreen.
                activity.controlsHidden = true
                activity.logEvent("pdf_reader_fullscreen")
            }
            1 -> {
                // BooksFragment: open the book list for the library
                val fragment = target as BooksFragment
                val bundle = Bundle()
                bundle.putString("book_type", "library")
                // The "library" book_type in the bundle tells the list screen which set of books
                // to show.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_booksFragment_to_booksListFragment, bundle, null, null)
            }
            2 -> {
                // ForyouFragment: show the loading view and load suggestions
                val fragment = target as ForyouFragment
                val binding = fragment.binding
                binding.loadingView.setVisibility(View.VISIBLE)
                // The shared loading flag on ForyouFragment stops a second load from starting
                // while one is already running; the loading view is shown either way.
                if (!ForyouFragment.suggestionsLoading) {
                    val ctx = fragment.activity
                    // Suggestions load only when the fragment is attached to a MainActivity; if it
                    // is detached or hosted elsewhere, the click just shows the loading view.
                    if (ctx != null && ctx is MainActivity) {
                        val mainActivity = ctx as MainActivity
                        fragment.loadSuggestions(mainActivity, ForyouUpdateAction(fragment))
                    }
                }
            }
            else -> {
                // FileListPageFragment: forward the click to the parent FilesFragment
                val fragment = target as FileListPageFragment
                // This cast fails if the page is not hosted inside a FilesFragment.
                val parent = fragment.parentFragment as FilesFragment
                parent.requestStoragePermission()
            }
        }
    }
}
