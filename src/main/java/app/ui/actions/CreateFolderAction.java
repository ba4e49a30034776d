/*
 * A no-argument callback that starts folder creation. invoke launches NewFolderCoroutine on the
 * main dispatcher, handing it the name field, the folders fragment and the dialog, then returns
 * Unit at once without waiting for the work to finish.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.FoldersFragment;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class CreateFolderAction extends Lambda implements Function0 {
    public final FoldersFragment folderFragment;
    public final EditText nameEdit;
    public final Dialog dialog;

    public CreateFolderAction(EditText editText, FoldersFragment foldersFragment, Dialog dialog) {
        super(0);
        this.nameEdit = editText;
        this.folderFragment = foldersFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // A fresh scope on the main dispatcher is built for each call and the returned job is
        // discarded, so nothing here can cancel or await the launched work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewFolderCoroutine(this.nameEdit, this.folderFragment, this.dialog, null));
        return Unit.INSTANCE;
    }
}
