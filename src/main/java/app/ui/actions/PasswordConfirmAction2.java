package app.ui.actions;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.FoldersFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Checks the new folder password and its confirmation before saving it in the background.
 */
public final class PasswordConfirmAction2 extends kd.j_2 implements jd.a_2 {
    public final EditText passwordField;
    public final EditText confirmField;
    public final FoldersFragment fragment;
    public final int folderId;
    public final Dialog dialog;

    @Override
    public final Object a() {
        String passwordText = this.passwordField.getText().toString();
        String confirmText = this.confirmField.getText().toString();
        // Passwords shorter than 4 characters are rejected; length counts UTF-16 units, so "abcd"
        // passes and "abc" fails.
        if (passwordText.length() >= 4) {
            // The two fields must match exactly, with case and spaces counted.
            if (kd.i_2.a(passwordText, confirmText)) {
                a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new NewPasswordCoroutine(this.folderId, passwordText, this.dialog, this.fragment, null), 3);
            } else {
                // Both errors appear on the confirmation field and leave the dialog open.
                this.confirmField.setError(this.fragment.D().getString(R.string.password_does_not_match));
            }
        } else {
            this.confirmField.setError(this.fragment.D().getString(R.string.atleast_4_chars));
        }
        return zc.k_2.a;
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
