/*
 * Sends each click to one of three handlers chosen by an integer kind. The untyped target is cast
 * to whatever type that kind expects, so a target of the wrong type throws ClassCastException on
 * click.
 */
package app.pdf.async

import android.view.View
import com.veltazo.pdf.activities.BookReader
import com.veltazo.pdf.fragments.BooksListFragment
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.FileListFragment

class ClickDispatcher(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind other than 0 or 1 falls into the last branch, which needs a FileListFragment
        // whose parent is a FilesFragment.
        when (kind) {
            0 -> {
                val bookReader = target as BookReader
                bookReader.customLayoutOpen()
                bookReader.logEvent("book_reader_options")
            }
            1 -> {
                val booksListFragment = target as BooksListFragment
                booksListFragment.hideSearch()
            }
            else -> {
                // The click is handled by the hosting files fragment
                val fileListFragment = target as FileListFragment
                (fileListFragment.parentFragment as FilesFragment).onChildOptionClick()
            }
        }
    }
}
