/*
 * Sets the title of the popup menu's second item from the chosen PDF's favorite state, then shows
 * the popup on Main.
 */
package app.ui.actions

import kotlinx.coroutines.withContext
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import parallax.pdf.word.all.document.reader.viewer.office.R

// Update menu title based on the stored favorite status, then show the popup
class PopupFavoriteCoroutine2(
	private val fragment : FilesFragment,
	private val position : Int
) {
	
	suspend operator fun invoke() {
		// position indexes allPdfs directly, so this throws if allPdfs is null or position is out
		// of range.
		if (fragment.dao.isFavorite(Repository.allPdfs!![position].file.absolutePath))
			fragment.popup.menu.getItem(1)
				.setTitle(fragment.requireContext().getString(R.string.remove_from_favorites))
		else fragment.popup.menu.getItem(1)
			.setTitle(fragment.requireContext().getString(R.string.add_to_favorites))
		// The title is set before show, so the popup opens with the matching label.
		withContext(Dispatchers.Main) { PopupShowCoroutine(fragment).invokeSuspend() }
	}
}
