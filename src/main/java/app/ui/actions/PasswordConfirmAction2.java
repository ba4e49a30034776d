/*
 * Click action for a set-password dialog that checks the two entered passwords and, if they pass,
 * hands the work to a background coroutine. The password must be at least four characters and must
 * match the confirmation exactly. Otherwise an error is shown on the confirmation field and
 * nothing is launched. The dialog is not closed here; it is passed on to NewPasswordCoroutine
 * along with the folder id.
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

import com.veltazo.pdf.fragments.FoldersFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class PasswordConfirmAction2 extends Lambda implements Function0 {
    public final EditText passwordField;
    public final EditText confirmField;
    public final FoldersFragment fragment;
    public final int folderId;
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        String passwordText = this.passwordField.getText().toString();
        String confirmText = this.confirmField.getText().toString();
        // The length check comes first: "abc" fails here even if both fields match, while "abcd"
        // against "abce" passes this check and fails the next one.
        if (passwordText.length() >= 4) {
            if (Intrinsics.areEqual(passwordText, confirmText)) {
                // Runs on the IO dispatcher in a new scope that is not tied to the fragment's
                // lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewPasswordCoroutine(this.folderId, passwordText, this.dialog, this.fragment, null));
            } else {
                this.confirmField.setError(this.fragment.D().getString(R.string.password_does_not_match));
            }
        } else {
            // Both error messages are set on the confirmation field, not on the password field.
            this.confirmField.setError(this.fragment.D().getString(R.string.atleast_4_chars));
        }
        return Unit.INSTANCE;
    }

    public PasswordConfirmAction2(EditText editText, EditText editText2, FoldersFragment foldersFragment, int folderId, Dialog dialog) {
        super(0);
        this.passwordField = editText;
        this.confirmField = editText2;
        this.fragment = foldersFragment;
        this.folderId = folderId;
        this.dialog = dialog;
    }
}
