package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import continuation.Resumable;

import core.UnitValue;

import dispatch.Scope;

import functions.Action2;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import results.ResultChecks;

import suspension.DebugInfo;
import suspension.SuspendBlock;

/**
 * Coroutine step that shows a short toast saying a file with the same name exists. The toast must
 * run on the main dispatcher.
 */
@DebugInfo(c = "com.veltazo.pdf.fragments.viewpager.ExcelFragment$showRenameDialog$1$3$3", f = "ExcelFragment.kt", l = {}, m = "invokeSuspend")
public final class SameNameExistsToastTask extends SuspendBlock implements Action2 {
    public final FragmentActivity activity;
    public final ExcelFragment fragment;

    public SameNameExistsToastTask(FragmentActivity activity, ExcelFragment fragment, Resumable<? super SameNameExistsToastTask> completion) {
        super(completion);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> completion) {
        return (Resumable<UnitValue>) (Resumable) new SameNameExistsToastTask(this.activity, this.fragment, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy bound to the given completion and runs it at once.
        return ((SameNameExistsToastTask) (Object) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before any UI work.
        ResultChecks.throwIfFailure(obj);
        String string = this.fragment.D().getString(R.string.file_with_same_name_already_exists);
        Toast.makeText(this.activity, string, 0).show();
        return UnitValue.INSTANCE;
    }
}
