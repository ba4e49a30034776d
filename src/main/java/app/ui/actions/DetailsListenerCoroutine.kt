/*
 * Runs DetailsFragment.syncFileRecord for the given fragment from a suspending call.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.DetailsFragment

object DetailsListenerCoroutine {
    suspend operator fun invoke(viewModel: DetailsFragment) {
        DetailsFragment.syncFileRecord(viewModel)
    }
}
