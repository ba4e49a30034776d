/*
 * Validates a new password typed into two fields when the dialog's confirm action fires. On
 * success it starts PasswordSetCoroutine on the IO dispatcher with the fragment, position,
 * password and dialog. The length is checked before the two entries are compared, and both error
 * messages are set on the confirmation field rather than the first one.
 */
package app.ui.actions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.SearchFolderFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class PasswordConfirmAction extends Lambda implements Function0 {

    public final EditText passwordField;
    public final EditText confirmField;
    public final SearchFolderFragment fragment;
    public final int position;
    public final Dialog dialog;

    public PasswordConfirmAction(EditText editText, EditText editText2, SearchFolderFragment searchFolderFragment, int i, Dialog dialog) {
        super(0);
        this.passwordField = editText;
        this.confirmField = editText2;
        this.fragment = searchFolderFragment;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        String password = passwordField.getText().toString();
        EditText editText = confirmField;
        String confirmation = editText.getText().toString();
        // Fewer than 4 characters, for example "abc", is rejected before the fields are compared;
        // spaces count toward the length because nothing is trimmed.
        if (password.length() >= 4) {
            // Requires an exact, case-sensitive match: "abcd" against "abcD" shows the mismatch
            // error.
            if (Intrinsics.areEqual(password, confirmation)) {
                // The dialog is not dismissed here; it goes to the coroutine together with the
                // position.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordSetCoroutine(fragment, position, password, dialog, null));
            } else {
                editText.setError(fragment.D().getString(R.string.password_does_not_match));
            }
        } else {
            editText.setError(fragment.D().getString(R.string.atleast_4_chars));
        }
        return Unit.INSTANCE;
    }
}
