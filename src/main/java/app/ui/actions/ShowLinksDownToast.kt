package app.ui.actions

import android.widget.Toast
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.SettingsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a fixed "Links are down" message; the fragment must be attached to a MainActivity or the
 * cast throws.
 */
class ShowLinksDownToast(
    private val fragment: SettingsFragment,
) {
    suspend operator fun invoke() {
        Toast.makeText(
            (fragment.activity as MainActivity).applicationContext,
            "Links are down",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /** The toast as a coroutine block, for Java callers that launch it. */
    fun block(): suspend CoroutineScope.() -> Unit = { invoke() }
}
