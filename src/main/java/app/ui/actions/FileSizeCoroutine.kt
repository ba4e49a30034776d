/*
 * Sets thumbnailPath to the formatted access time of the file's recent entry, or "-" when the file
 * is not recent.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.DetailsFragment
import app.repository.Repository

class FileSizeCoroutine(
	private val fragment : DetailsFragment
) {
	
	suspend fun invokeSuspend() {
		if (Repository.dao?.isRecent("${fragment.filePath}")==true) {
			// If the entry or its time is null, this returns and leaves thumbnailPath unchanged.
			fragment.thumbnailPath = Repository.formatDate(Repository.dao?.getRecent("${fragment.filePath}")?.accessTime ?: return)

		} else fragment.thumbnailPath = "-"
	}
}
