/*
 * Single-argument callback for the For You screen that receives an ArrayList result. It hands the
 * list, together with the fragment, context and a completion callback, to PopulateSuggestions and
 * runs its block on an IO-dispatched coroutine scope.
 */
package app.ui.actions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.fragments.ForyouFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ForyouResultAction extends Lambda implements Function1 {
    public final ForyouFragment fragment;
    public final Context context;
    public final Function0<Unit> callback;

    public ForyouResultAction(ForyouFragment foryouFragment, FragmentActivity fragmentActivity, Function0 function0) {
        super(1);
        this.fragment = foryouFragment;
        this.context = fragmentActivity;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList it = (ArrayList) obj;
        // A null list throws NullPointerException here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(it, "it");
        // block() is called on the current thread to obtain the coroutine body, and only that body
        // runs on the IO dispatcher. The callback is passed along unchanged for
        // PopulateSuggestions to use.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopulateSuggestions(it, fragment, this.context, this.callback).block());
        return Unit.INSTANCE;
    }
}
