/*
 * Callback that, only while the given dialog is showing, dismisses it and opens the system's
 * application details settings screen for this app.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment

class OpenAppSettingsAction(
    private val dialog: AlertDialog?,
    private val fragment: FilesFragment
) : () -> Unit {
    override fun invoke() {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
            val intent =
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The package URI tells the settings screen which app's details to show.
            val uri =
                Uri.fromParts("package", (fragment.x() as MainActivity)
                    .applicationContext
                    .packageName, null)
            intent.data = uri
            fragment.k0(
                intent
            )
        } }

}
