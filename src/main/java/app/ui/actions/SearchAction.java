/*
 * No-argument action that launches FolderAddCoroutine on a new Dispatchers.IO scope with the
 * search fragment, the text field and the dialog, and returns at once without waiting for it.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.fragments.SearchFragment;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchAction extends Lambda implements Function0 {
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
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        // The null argument is the completion continuation, which launch replaces when it starts
        // the block; the scope is made per call and is not tied to the fragment, so the work
        // carries on if the fragment goes away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FolderAddCoroutine(this.this$0, this.$text, this.$dialog, null));

    }
}
