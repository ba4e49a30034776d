/*
 * Fills in the details screen by running the three loaders as children of one scope, then putting
 * the resulting text into the view.
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.withContext
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class DetailsInitUiCoroutine(
	private val fragment : DetailsFragment,
	private val context : FragmentActivity
) {
	
	suspend fun invokeSuspend() {
		coroutineScope { InitUiLaunchCoroutine(fragment, context).invokeSuspend(this) }
		// coroutineScope returns only after every launched child completes, so thumbnailPath is
		// already set here.
		withContext(Dispatchers.Main) { DetailsTextCoroutine(fragment).invokeSuspend() }

	}
}
