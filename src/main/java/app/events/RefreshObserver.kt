/*
 * Acts on a true trigger only: it rebuilds the recents list, refills and reattaches the favourites
 * adapter, and then puts the trigger back to false.
 */
package app.events

import android.view.View
import androidx.lifecycle.Observer
import app.repository.Repository
import com.veltazo.pdf.fragments.ForyouFragment

/**
 * Watches ForyouFragment.refreshTrigger (raised when a viewer has opened a document): on true it
 * rebinds the recents and favourites from the repository and lowers the trigger. kind names the
 * screen it serves; 4 is the For you tab, the only one that uses it.
 */
class RefreshObserver(private val kind: Int, private val target: Any) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        // target must be a ForyouFragment; any other object throws ClassCastException here.
        val fragment = target as ForyouFragment
        fragment.setupRecentsList()
        // With no favourites, the list and its title are left as they were, neither cleared nor
        // hidden.
        if (Repository.favorites.isNotEmpty()) {
            fragment.favoritesAdapter.files.run { clear(); addAll(Repository.favorites) }
            fragment.favoritesAdapter.listener = fragment
            fragment.favoritesAdapter.notifyDataSetChanged()
            fragment.binding.favoritesRv.adapter = fragment.favoritesAdapter
            fragment.binding.favoritesRv.visibility = View.VISIBLE
            fragment.binding.favoritesTitle.visibility = View.VISIBLE
        }
        // The false written here reaches this observer too, and it returns at the first check.
        ForyouFragment.refreshTrigger.value = false
    }
}
