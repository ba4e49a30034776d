/*
 * Coroutine body that asks the activity's office viewer to open a given file path. invoke creates
 * a fresh instance bound to the same activity and path through create, then runs that instance's
 * invokeSuspend.
 */
package app.pdf.async;

import com.veltazo.pdf.activities.OtherDocsActivity;

import com.wxiwei.office.IOffice;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.veltazo.pdf.activities.OtherDocsActivity$initOffice$2", f = "OtherDocsActivity.kt", l = {}, m = "invokeSuspend")
public final class OtherDocsOpenFileAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arity 2 covers the scope and continuation passed to invoke; activity and path stay fixed for
    // the life of this body.
    public OtherDocsOpenFileAction(OtherDocsActivity otherDocsActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = otherDocsActivity;
        this.path = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OtherDocsOpenFileAction(this.activity, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtherDocsOpenFileAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before doing any work; there are no suspension points
        // after this.
        ResultKt.throwOnFailure(obj);
        IOffice iOffice = this.activity.office;
        // office is read when the body runs, not at construction; if it is not set yet, the path
        // is dropped and nothing opens.
        if (iOffice != null) {
            iOffice.openFile(this.path);
        }
        return Unit.INSTANCE;
    }

    public final OtherDocsActivity activity;
    public final String path;
}
