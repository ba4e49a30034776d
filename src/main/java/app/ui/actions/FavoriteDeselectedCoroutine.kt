/*
 * Clears the favorite button's selected state; callers run it on Main.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.DetailsFragment

class FavoriteDeselectedCoroutine(
	private val fragment : DetailsFragment
) {
	
	suspend fun invokeSuspend() {
		fragment.binding.favoriteButton.isSelected = false
	}
}
