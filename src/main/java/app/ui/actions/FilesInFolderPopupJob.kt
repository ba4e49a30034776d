package app.ui.actions

import com.veltazo.pdf.fragments.FilesInFolderFragment

class FilesInFolderPopupJob(
    private val fragment: FilesInFolderFragment,
    private val position: Int
) {
    /**
     * Delegates the chosen popup entry at this list position to the fragment's handler.
     */
    suspend fun invokeSuspend() {
        FilesInFolderFragment.handlePopupSelection(position, fragment)
    }
}
