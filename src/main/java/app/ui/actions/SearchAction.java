package app.ui.actions;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.SearchFragment;

import concurrency.CoroutineDispatchers;
import core.Unit;
import functions.NoArgFunction;
import jvminternal.LambdaBase;
import app.ads.CommonUtils;

/**
 * No-argument action that runs the folder-add coroutine for the entered text on the background
 * dispatcher.
 */
public final class SearchAction extends LambdaBase implements NoArgFunction {
    public final Dialog $dialog;
    public final EditText $text;
    public final SearchFragment this$0;

    public SearchAction(SearchFragment searchFragment, EditText editText, Dialog dialog) {
        super(0);
        this.this$0 = searchFragment;
        this.$text = editText;
        this.$dialog = dialog;
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        // Returns right away; the coroutine is given the dialog so it can dismiss it when done.
        CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(CoroutineDispatchers.background), null,
                new FolderAddCoroutine(this.this$0, this.$text, this.$dialog, null), 3);
    }
}
