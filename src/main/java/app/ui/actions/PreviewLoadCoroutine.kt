/*
 * Shows a rendered thumbnail for PDF paths and makes the no-preview label visible for anything
 * else.
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.withContext
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.Dispatchers

class PreviewLoadCoroutine(
	private val fragment : DetailsFragment,
	private val context : FragmentActivity
) {
	
	suspend fun invokeSuspend() {
		// The suffix match is case-sensitive, and a null filePath fails it, so such files get the
		// no-preview label.
		if (fragment.filePath?.endsWith(".pdf")==true)
			DetailsFragment.renderPdfThumbnail(fragment, fragment.fileUri, context, PreviewBitmapCallback(context, fragment))
		else withContext(Dispatchers.Main) { ShowNoPreviewCoroutine(fragment).invokeSuspend() }

	}
}
