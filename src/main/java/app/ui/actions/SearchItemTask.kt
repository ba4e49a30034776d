/*
 * A suspending wrapper that toggles the bookmark of the search result at the given position.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.SearchFragment

suspend fun searchItemTask(fragment: SearchFragment, position: Int) {
    SearchFragment.toggleBookmark(fragment, position)
}
