/*
 * When invoked, this no-argument callback starts a PowerPointRenameJob for the given source and
 * target files, the activity and the owning fragment. The job runs on the IO dispatcher, and
 * invoke returns Unit at once without waiting for it.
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

public final class CopyFileAction extends Lambda implements Function0 {
    public final File sourceFile;
    public final File targetFile;
    public final FragmentActivity activity;
    public final FilesListFragment owner;

    public CopyFileAction(File file, File file2, FragmentActivity activity, FilesListFragment filesListFragment) {
        super(0);
        this.sourceFile = file;
        this.targetFile = file2;
        this.activity = activity;
        this.owner = filesListFragment;
    }

    @Override
    public final Object invoke() {
        // Each call creates a fresh CoroutineScope that no lifecycle owns, so the job keeps
        // running even if the fragment or activity is destroyed, and calling invoke twice starts
        // two jobs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PowerPointRenameJob(this.sourceFile, this.targetFile, this.activity, this.owner).run(cont));
        return Unit.INSTANCE;
    }
}
