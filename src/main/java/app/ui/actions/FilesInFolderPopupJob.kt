package app.ui.actions

import com.veltazo.pdf.fragments.FilesInFolderFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FilesInFolderPopupJob(
    private val fragment: FilesInFolderFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /** As the Java menu builds it (position first, then an unused continuation); launched as a block. */
    constructor(position: Int, fragment: FilesInFolderFragment, completion: Continuation<*>?) : this(fragment, position)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()


    /**
     * Delegates the chosen popup entry at this list position to the fragment's handler.
     */
    suspend fun invokeSuspend() {
        FilesInFolderFragment.handlePopupSelection(position, fragment)
    }
}
