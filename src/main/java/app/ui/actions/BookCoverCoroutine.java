/*
 * Runs as a coroutine body that loads the fragment's image as a Bitmap through Glide, waits for
 * the result, then feeds a Palette builder over that bitmap to PaletteCallback, whose Integer
 * result fades the fragment's root layout background toward that colour. invoke makes a fresh copy
 * through create and runs invokeSuspend once with Unit. invokeSuspend returns Unit directly and
 * never reports a suspension, so the whole block finishes in that single call. The activity and
 * fragment captured at construction are passed on to every copy create makes.
 */
package app.ui.actions;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.veltazo.pdf.fragments.BookDetailsFragment;

import java.util.concurrent.ExecutionException;

import callbacks.PaletteCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.util.Executors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import bindings.BookDetailsBinding;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.request.RequestFutureTarget;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veltazo.pdf.fragments.BookDetailsFragment$initUi$1$2", f = "BookDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class BookCoverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose Glide request manager performs the load.
    public final FragmentActivity $activity;
    // Fragment that supplies imagePath and the binding whose layout gets recoloured.
    public final BookDetailsFragment this$0;

    public BookCoverCoroutine(FragmentActivity activity, BookDetailsFragment bookDetailsFragment, Continuation $completion) {
        super(2, $completion);
        this.$activity = activity;
        this.this$0 = bookDetailsFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope and continuation go to create, and the new copy runs with Unit as its resumed
        // result; nothing from this instance's run state is reused.
        return ((BookCoverCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The value argument is ignored; copies differ only in the completion continuation they
        // carry.
        return (Continuation) new BookCoverCoroutine($activity, this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure($result);

        FragmentActivity activity = $activity;
        // Resolves the request manager through the activity, so the load follows that activity's
        // lifecycle.
        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        Context context = requestManager.context;
        Glide glide = requestManager.glide;
        // Builds a Bitmap-typed request directly with the bitmap decode options, so the result is
        // decoded pixels rather than a Drawable.
        RequestBuilder bitmapBuilder = new RequestBuilder<>(glide, requestManager, Bitmap.class, context)
                .apply(RequestManager.DECODE_TYPE_BITMAP);
        // The source is whatever imagePath holds on the fragment at the moment this runs.
        RequestBuilder loadBuilder = bitmapBuilder.load(this.this$0.imagePath);
        // Loads the cover synchronously on the calling thread
        RequestFutureTarget target = new RequestFutureTarget<>();
        // Executors.DIRECT runs the callbacks on the thread that completes the load, and the
        // future target acts as both target and listener so get() can return the bitmap.
        loadBuilder.into(target, target, loadBuilder, Executors.DIRECT);
        Bitmap bitmap;
        try {
            bitmap = (Bitmap) target.get();
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted wait or a failed load is wrapped and rethrown unchecked, so the
            // coroutine ends with that exception and no colour change happens.
            throw new RuntimeException(e);
        }
        // A null bitmap skips colour extraction and the block just returns Unit.
        if (bitmap != null) {
            Palette.Builder paletteBuilder = new Palette.Builder(bitmap);
            final BookDetailsFragment this$0 = this.this$0;

            // Receives the colour picked for the bitmap; a null colour leaves the background
            // untouched.
            Function1<Integer, Unit> colorCallback = new Function1<Integer, Unit>() {
                @Override
                public final Unit invoke(Integer object) {
                    Number colorValue = object;
                    if (colorValue != null) {
                        int color = colorValue.intValue();
                        BookDetailsBinding binding = this$0.binding;
                        ObjectAnimator animator;
                        if (binding != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) binding.layout;
                            int[] colors = {color};
                            // Given a single end value, ofArgb reads the layout's current
                            // backgroundColor as the start and blends the ARGB channels toward the
                            // new colour.
                            animator = ObjectAnimator.ofArgb((Object) constraintLayout, "backgroundColor", colors);
                            animator.setDuration(1000L);
                            animator.start();
                        } else {
                            // A fragment whose binding is still null makes this throw
                            // UninitializedPropertyAccessException naming binding.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
            };

            paletteBuilder.generate(new PaletteCallback(1, colorCallback));
        }
        return Unit.INSTANCE;
    }
}
