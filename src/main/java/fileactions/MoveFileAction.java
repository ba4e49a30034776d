/*
 * A no-argument callback that, when invoked, runs RenameFileAction.invokeSuspend with the stored
 * source and target files, activity and fragment in a new coroutine on the IO dispatcher.
 * RenameFileAction2 builds it with the new file as sourceFile and the old file as targetFile
 * before passing it to Repository.updateFilePath. invoke returns Unit without waiting for the
 * coroutine.
 */
package fileactions;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.jvm.internal.Lambda;

public final class MoveFileAction extends Lambda implements Function0 {
    public final File sourceFile;
    public final File targetFile;
    public final FragmentActivity activity;
    public final FileListFragment2 fragment;

    public MoveFileAction(File file, File file2, FragmentActivity activity, FileListFragment2 fragment) {
        super(0);
        this.sourceFile = file;
        this.targetFile = file2;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        File file = this.sourceFile;
        File file2 = this.targetFile;
        // Uses a new unowned CoroutineScope on each call, so the work outlives the fragment and
        // repeated invokes start separate coroutines.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RenameFileAction(file, file2, this.activity, this.fragment).invokeSuspend(cont));
        return Unit.INSTANCE;
    }
}
