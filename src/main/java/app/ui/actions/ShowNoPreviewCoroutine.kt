/*
 * Makes the no-preview label visible; callers run it on the Main dispatcher.
 */
package app.ui.actions

import android.view.View
import com.veltazo.pdf.fragments.DetailsFragment

class ShowNoPreviewCoroutine(
	private val fragment : DetailsFragment
) {
	
	suspend fun invokeSuspend() {
		fragment.binding.tvNoPreview.visibility = View.VISIBLE
	}
}
