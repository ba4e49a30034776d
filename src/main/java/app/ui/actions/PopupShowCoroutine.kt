/*
 * Displays the files fragment's popup menu; callers invoke it on Main.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.FilesFragment

class PopupShowCoroutine(
	private val fragment : FilesFragment
) {
	
	suspend fun invokeSuspend() {
		fragment.popup.show()
	}
}
