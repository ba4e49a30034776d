/*
 * Starts renameFile from RenameFileContinuationKt in a new coroutine on an IO-dispatcher scope,
 * handing it the renamed file, the original file, the activity and the fragment together with the
 * coroutine's own continuation.
 */
package fileactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Completion passed to updateFilePath after a rename from the "all" list. It continues the work on
 * the Dispatchers.getIO() dispatcher.
 */
public final class AllRenameCallback extends Lambda implements Function0 {
    public final /* synthetic */ File $selectedFile;
    public final /* synthetic */ File $userFile;
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ FilesListFragment2 fragment;

    /**
     * userFile is the new target and selectedFile the original file; AllRenameAction passes them
     * in that order.
     */
    public AllRenameCallback(File userFile, File selectedFile, FragmentActivity activity, FilesListFragment2 allFragment) {
        super(0);
        this.$userFile = userFile;
        this.$selectedFile = selectedFile;
        this.$activity = activity;
        this.fragment = allFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // launch returns at once, so invoke finishes with Unit without waiting for renameFile, and
        // the scope is made afresh on each call rather than kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RenameFileContinuationKt.renameFile(this.$userFile, this.$selectedFile, this.$activity, this.fragment, cont));
        return Unit.INSTANCE;
    }
}
