/*
 * Resumption state for FilesInFolderFragment.addToFav: result holds the value handed in, label is
 * an int flag field, and invokeSuspend calls addToFav again with this object and the fragment.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

// FilesInFolderFragment: addToFav coroutine
@DebugMetadata(c = "com.veltazo.pdf.fragments.FilesInFolderFragment", f = "FilesInFolderFragment.kt", l = {319, 333}, m = "addToFav")
public final class FilesAddToFavContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilesInFolderFragment fragment;

    public FilesAddToFavContinuation(FilesInFolderFragment filesInFolderFragment, Continuation<? super FilesAddToFavContinuation> completion) {
        super((Continuation) completion);
        this.fragment = filesInFolderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // The first argument is always 0 on this path.
        return FilesInFolderFragment.addToFav(0, this.fragment, this);
    }
}
