/*
 * Finishes a folder move on the main thread: it closes the fragment's bottom sheet if one is set,
 * clears isDialogShowing so folder taps work again, and toasts the folder name.
 */
package com.veltazo.pdf.fragments

import android.widget.Toast
import parallax.pdf.word.all.document.reader.viewer.office.R

class MoveFinishedTask(private val fragment: SearchFragment, private val folderName: String) {
    fun execute() {
        fragment.bottomSheet?.dismiss()
        fragment.isDialogShowing = false
        Toast.makeText(
            fragment.requireContext(),
            fragment.resources.getString(R.string.moved_to) + " " + folderName,
            Toast.LENGTH_SHORT
        ).show()
    }
}
