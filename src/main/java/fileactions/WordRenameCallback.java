/*
 * Starts FileRenameContinuationKt.renameFile in a new coroutine on an IO-dispatcher scope with the
 * renamed file, the original file, the activity, the WordFragment and the coroutine's
 * continuation.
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
 * Completion passed to updateFilePath after a rename from the Word list. It continues the work on
 * the Dispatchers.getIO() dispatcher.
 */
public final class WordRenameCallback extends Lambda implements Function0 {
    public final /* synthetic */ File $selectedFile;
    public final /* synthetic */ File $userFile;
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ WordFragment fragment;

    /**
     * userFile is the rename target and selectedFile the original; WordRenameAction passes them in
     * that order.
     */
    public WordRenameCallback(File userFile, File selectedFile, FragmentActivity activity, WordFragment wordFragment) {
        super(0);
        this.$userFile = userFile;
        this.$selectedFile = selectedFile;
        this.$activity = activity;
        this.fragment = wordFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // A fresh scope is built on each call and launch does not block, so invoke returns Unit
        // before renameFile has run.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FileRenameContinuationKt.renameFile(this.$userFile, this.$selectedFile, this.$activity, this.fragment, cont));
        return Unit.INSTANCE;
    }
}
