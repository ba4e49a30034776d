/*
 * Checks a password typed into a dialog against the FileEntry at folderIndex in
 * Repository.folders. On a match it closes the dialog and reports OK; otherwise it keeps the
 * dialog open and shows an error on the field.
 */
package app.ui.actions;

import android.app.Dialog;
import android.widget.EditText;

import app.repository.Repository;
import app.storage.FileEntry;
import com.veltazo.pdf.fragments.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class PasswordCheckAction2 extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final int folderIndex;
    public final EditText passwordField;
    public final SearchFragment fragment;
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        String obj = this.passwordField.getText().toString();
        // Intrinsics.areEqual compares without throwing on null, so a folder whose password is
        // null never matches, because toString always yields a non-null String.
        if (Intrinsics.areEqual(((FileEntry) Repository.folders.get(this.folderIndex)).password, obj)) {
            this.dialog.dismiss();
            // Dismiss runs before the callback reports OK.
            this.callback.invoke("OK");
        } else {
            EditText editText = this.passwordField;
            SearchFragment searchFragment = this.fragment;
            editText.setError(searchFragment.D().getString(R.string.incorrect_password));
        }
        return Unit.INSTANCE;
    }

    public PasswordCheckAction2(EditText editText, int i, Dialog dialog, Function1<String, Unit> callback, SearchFragment searchFragment) {
        super(0);
        this.passwordField = editText;
        this.folderIndex = i;
        this.dialog = dialog;
        this.callback = callback;
        this.fragment = searchFragment;
    }
}
