/*
 * Copies the fragment's thumbnailPath string into the details text view.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.DetailsFragment

class DetailsTextCoroutine(
	private val fragment : DetailsFragment
) {
	
	suspend fun invokeSuspend() {
		fragment.binding.detailsText.text = fragment.thumbnailPath
	}
}
