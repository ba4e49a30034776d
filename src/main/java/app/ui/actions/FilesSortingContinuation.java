/*
 * Holds the resume state for the suspending sorting method of FilesFragment. When resumed, it
 * stores the incoming result and re-enters FilesFragment.sortFiles with this continuation.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veltazo.pdf.fragments.FilesFragment", f = "FilesFragment.kt", l = {1337}, m = "sorting")
public final class FilesSortingContinuation extends ContinuationImpl {
    public Object result;
    public final FilesFragment fragment;
    public int label;

    public FilesSortingContinuation(FilesFragment filesFragment, Continuation<? super FilesSortingContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = filesFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed. The suspend
        // function's state machine checks this bit to continue from the stored label rather than
        // start over.
        this.label |= Integer.MIN_VALUE;
        return FilesFragment.sortFiles(this.fragment, null, null, this);
    }
}
