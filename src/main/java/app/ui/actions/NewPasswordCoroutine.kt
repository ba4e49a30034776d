package app.ui.actions

import android.app.Dialog
import android.widget.Toast
import app.repository.Repository
import com.veltazo.pdf.fragments.FoldersFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

object NewPasswordCoroutine {
    suspend operator fun invoke(
        resId: Int,
        newPassword: String,
        dialog: Dialog,
        fragment: FoldersFragment
    ) {
        // resId is an index into Repository.folders, and an out-of-range value throws. The store
        // is written before the in-memory folder. A null dao skips only the store.
        Repository.dao?.updatePassword(Repository.folders[resId].path, newPassword)
        Repository.folders[resId].password = newPassword
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            Toast.makeText(
                fragment.requireContext(),
                fragment.resources.getString(R.string.locked) + " " + Repository.folders[resId].path,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
