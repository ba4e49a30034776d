package app.events

import androidx.lifecycle.Observer
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.ForyouFragment

/**
 * Watches the storage permission for the For you tab: once it is granted and no suggestions are
 * loaded yet, it loads them (the documents can only be listed with the permission).
 */
class PermissionObserver(private val fragment: ForyouFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val activity = fragment.activity
        if (value && fragment.showSuggestions && ForyouFragment.pdfThumbnails.isEmpty() &&
            !ForyouFragment.suggestionsLoading && activity is MainActivity) {
            fragment.loadSuggestions(activity) { fragment.setupSuggestionsList() }
        }
    }
}
