package app.ui.actions;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import continuation.ContinuationBase;
import continuation.DebugInfo;
import coroutines.Resumable;

// FilesInFolderFragment: addToFav coroutine
@DebugInfo(c = "com.veltazo.pdf.fragments.FilesInFolderFragment", f = "FilesInFolderFragment.kt", l = {319, 333}, m = "addToFav")
public final class FilesAddToFavContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FilesInFolderFragment fragment;

    public FilesAddToFavContinuation(FilesInFolderFragment filesInFolderFragment, Resumable<? super FilesAddToFavContinuation> completion) {
        super((Resumable) completion);
        this.fragment = filesInFolderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This marks a resumed call. The leading 0 passed to addToFav is a fixed argument on every
        // resume.
        this.label |= Integer.MIN_VALUE;
        return FilesInFolderFragment.addToFav(0, this.fragment, this);
    }
}
