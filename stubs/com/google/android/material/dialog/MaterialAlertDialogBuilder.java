// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (Material): the
// appcompat AlertDialog builder. a is the name the code reads its params by; c, d and b are
// setNegativeButton, setPositiveButton and show.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public final AlertController.AlertParams a = params;
    /** The params under the name the settings screen reads them by. */
    public final AlertController.AlertParams alertParams = params;

    public MaterialAlertDialogBuilder(Context context) {
        // Keeps the context's own dialog theme; the library wraps the context in a Material theme
        // overlay with a shaped background.
        super(context);
    }

    public MaterialAlertDialogBuilder c(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public MaterialAlertDialogBuilder d(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton and setPositiveButton under the names the settings screen calls. */
    public MaterialAlertDialogBuilder negativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return c(text, listener);
    }

    public MaterialAlertDialogBuilder positiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return d(text, listener);
    }

    public AlertDialog b() {
        return show();
    }
}
