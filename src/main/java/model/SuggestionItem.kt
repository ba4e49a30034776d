/*
 * Pairs a suggested document with its rendered thumbnail; item returns the same FileItem instance
 * as file.
 */
package model

import android.graphics.Bitmap

/** A suggested document on the For you tab with its first-page thumbnail; item is its other name. */
data class SuggestionItem(@JvmField val file: FileItem, @JvmField val thumbnail: Bitmap) {
    val item: FileItem get() = file
}
