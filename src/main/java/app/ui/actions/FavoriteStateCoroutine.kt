/*
 * Looks up whether the fragment's file is stored as a favorite, then sets the button state to
 * match on the Main dispatcher.
 */
package app.ui.actions

import app.repository.Repository
import kotlinx.coroutines.withContext
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.Dispatchers

class FavoriteStateCoroutine(
	private val fragment : DetailsFragment
) {
	
	suspend fun invokeSuspend() {
		// A null dao makes the comparison false, so the button is deselected.
		if (Repository.dao?.isFavorite("${fragment.filePath}")==true)
			withContext(Dispatchers.Main) { FavoriteSelectedCoroutine(fragment).invokeSuspend() }
		else withContext(Dispatchers.Main) { FavoriteDeselectedCoroutine(fragment).invokeSuspend() }

	}
}
