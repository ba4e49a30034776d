/*
 * No-argument action that starts a coroutine on the IO dispatcher. The coroutine runs a
 * CreateFolderTask built from the files fragment, the name input and the dialog. The action then
 * returns Unit at once, without waiting for the task.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilesRenameAction extends Lambda implements Function0 {
    public final FilesFragment fragment;
    public final EditText nameInput;
    public final Dialog dialog;

    public FilesRenameAction(FilesFragment filesFragment, EditText editText, Dialog dialog) {
        super(0);
        this.fragment = filesFragment;
        this.nameInput = editText;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // A new scope is made on each call and not stored, so nothing here can cancel the launched
        // job.
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        EditText editText = this.nameInput;
        Dialog dialog = this.dialog;
        FilesFragment filesFragment = this.fragment;
        // The scope argument s is unused; the lambda forwards only its continuation to the task.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> new CreateFolderTask(filesFragment, editText, dialog).invoke(cont));
        return Unit.INSTANCE;
    }
}
