package app.ui.actions;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.FilesFragment;

import core.Unit;
import functions.Action;
import runtime.FunctionBase;

/**
 * Starts the folder-creation task in the background with the typed name. The task gets the dialog
 * so it can close it.
 */
public final class FilesRenameAction extends FunctionBase implements Action {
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
        kotlinx.coroutines.internal.c_2 scope = com.wxiwei.office.fc.dom4j.io.e_2.a(async.CoroutineDispatchers.backgroundDispatcher);
        EditText editText = this.nameInput;
        Dialog dialog = this.dialog;
        FilesFragment filesFragment = this.fragment;
        app.ads.CommonUtils.launchCoroutine(scope, null, new CreateFolderTask(filesFragment, editText, dialog, null), 3);
        return Unit.INSTANCE;
    }
}
