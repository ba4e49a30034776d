/*
 * Keeps one scan's documents in list and supplies six comparators that sort them by name, size or
 * modification time, in either direction. The name orders go through the given Collator, so
 * letters compare by the locale's rules rather than by raw code points. Each descending class
 * swaps the arguments of its ascending partner.
 */
package documents

import android.content.Context
import model.FileItem
import java.text.Collator

/** The documents of one scan, and the orders the sort preference picks from. */
class PdfFetcher(val context: Context) {
    /**
     * Starts empty; it is a var, so callers may swap in a new list as well as add to it.
     */
    var list: MutableList<FileItem> = ArrayList()

    class NameAsc(private val collator: Collator) : Comparator<FileItem> {
        override fun compare(a: FileItem, b: FileItem) = collator.compare(a.file.name, b.file.name)
    }

    class NameDesc(private val collator: Collator) : Comparator<FileItem> {
        override fun compare(a: FileItem, b: FileItem) = collator.compare(b.file.name, a.file.name)
    }

    class SizeAsc : Comparator<FileItem> {
        /**
         * Compares the raw byte counts, not the size text, so "900 KB" still sorts before "2 MB".
         */
        override fun compare(a: FileItem, b: FileItem) = a.length.compareTo(b.length)
    }

    class SizeDesc : Comparator<FileItem> {
        override fun compare(a: FileItem, b: FileItem) = b.length.compareTo(a.length)
    }

    class DateAsc : Comparator<FileItem> {
        override fun compare(a: FileItem, b: FileItem) = a.lastModified.compareTo(b.lastModified)
    }

    class DateDesc : Comparator<FileItem> {
        override fun compare(a: FileItem, b: FileItem) = b.lastModified.compareTo(a.lastModified)
    }
}
