package app.ui.actions

import androidx.fragment.app.FragmentActivity
import app.ads.CommonUtils
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.CoroutineScope

class InitUiLaunchCoroutine(
	private val fragment : DetailsFragment,
	private val context : FragmentActivity
) {
	
	/**
	 * Starts size, favorite and preview work as concurrent children of the caller's scope; none
	 * waits for another.
	 */
	fun invokeSuspend(scope : CoroutineScope) = with(scope) {
		CommonUtils.launchCoroutine(this) { FileSizeCoroutine(fragment).invokeSuspend() }
		CommonUtils.launchCoroutine(this) { FavoriteStateCoroutine(fragment).invokeSuspend() }
		CommonUtils.launchCoroutine(this) { PreviewLoadCoroutine(fragment, context).invokeSuspend() }
	}
}
