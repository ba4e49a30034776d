/*
 * Starts the three detail loaders concurrently in the caller's scope, all sharing one fragment;
 * the caller's scope decides when they are awaited.
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.CoroutineScope

class InitUiLaunchCoroutine(
	private val fragment : DetailsFragment,
	private val context : FragmentActivity
) {
	
	/**
	 * The with block yields only the Job of the last launch.
	 */
	fun invokeSuspend(scope : CoroutineScope) = with(scope) {
		launch { FileSizeCoroutine(fragment).invokeSuspend() }
		launch { FavoriteStateCoroutine(fragment).invokeSuspend() }
		launch { PreviewLoadCoroutine(fragment, context).invokeSuspend() }

	}
}
