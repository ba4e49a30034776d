/*
 * No-argument action for a folder password dialog: it compares the typed text with the password
 * stored on the folder entry at the given position. On a match it dismisses the dialog and sends
 * OK to the callback; otherwise the dialog stays open and the input shows an incorrect-password
 * error.
 */
package app.ui.actions;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.Repository;
import app.storage.FileEntry;

public final class PasswordCheckAction extends Lambda implements Function0 {
    public final int $position;
    public final Dialog $dialog;
    public final EditText $input;
    public final Function1<String, Unit> $callback;
    public final FilesFragment fragment;

    public PasswordCheckAction(EditText editText, int position, Dialog dialog, Function1<String, Unit> callback, FilesFragment filesFragment) {
        super(0);
        $input = editText;
        $position = position;
        $dialog = dialog;
        $callback = callback;
        this.fragment = filesFragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        String enteredPassword = this.$input.getText().toString();
        // position must index Repository.folders. areEqual is null-safe, and getText().toString()
        // never returns null, so an entry with a null password never matches; the comparison is
        // exact and case-sensitive, e.g. Abc against abc fails.
        if (Intrinsics.areEqual(((FileEntry) Repository.folders.get($position)).password, enteredPassword)) {
            $dialog.dismiss();
            // Here dismiss runs before the callback, the reverse of CancelPasswordAction's order.
            $callback.invoke("OK");
        } else {
            $input.setError(fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.incorrect_password));
        }
    }
}
