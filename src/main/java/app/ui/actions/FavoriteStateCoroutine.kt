package app.ui.actions

import app.repository.Repository
import app.ads.CommonUtils
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.Dispatchers

class FavoriteStateCoroutine(
	private val fragment : DetailsFragment
) {
	
	/**
	 * Favorite lookup runs off the main thread; only the button update is switched to Main.
	 */
	suspend fun invokeSuspend() {
		if (Repository.dao?.isFavorite("${fragment.filePath}")==true)
			CommonUtils.withContextCoroutine(Dispatchers.Main) { FavoriteSelectedCoroutine(fragment).invokeSuspend() }
		else CommonUtils.withContextCoroutine(Dispatchers.Main) { FavoriteDeselectedCoroutine(fragment).invokeSuspend() }
	}
}
