/*
 * Sorts Repository.allDocs by the given criterion through FilesFragment.sortFiles. Then, on the
 * main thread, it sets sortDone to true and dismisses the dialog, so observers run only after
 * sorting ends.
 */
package app.ui.actions

import android.app.Dialog
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SortingDialogCoroutine {
    suspend operator fun invoke(
        fragment: FilesFragment,
        sortCriteria: String,
        dialog: Dialog
    ) {
        FilesFragment.sortFiles(fragment,
            Repository.allDocs!!,
            sortCriteria
        )
        withContext(Dispatchers.Main) {
            fragment.sortDone.value = true
            dialog.dismiss()
        }
    }
}
