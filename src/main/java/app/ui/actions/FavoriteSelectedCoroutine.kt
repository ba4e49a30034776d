/*
 * Marks the favorite button as selected; callers run it on Main.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.DetailsFragment

class FavoriteSelectedCoroutine(
	private val fragment : DetailsFragment
) {
	
	suspend fun invokeSuspend() {
		fragment.binding.favoriteButton.isSelected = true
	}
}
