/*
 * A collection of static helpers plus three small interface implementations, covering
 * shared-element maps, coroutine start-up, linear-light color blending, Room-style cursor column
 * lookup, billing log messages, byte escaping and resource lookups. The coroutine helpers work as
 * a chain: launchCoroutine and withContextCoroutine build a coroutine through createCoroutine,
 * pass it through intercepted so it runs on the context's interceptor, and then resume it or hand
 * it on. blendColors depends on the srgbToLinear and linearToSrgb pair, which must stay exact
 * inverses. The static fields are shared singletons and named markers built once when the class
 * loads.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.h3_2;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.internal.play_billing.n0_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonUtils implements com.bumptech.glide.manager.g_2, inject.Provider, analytics.ConfigSupplier {
    public static final coroutines.Sentinel lock = new coroutines.Sentinel();
    public static final c9_2 cacheProvider = new c9_2();
    public static final d9_2 eventQueue = new d9_2();
    public static final CommonUtils instance = new CommonUtils();
    /**
     * The two markers share the code 5 and differ only in their names.
     */
    public static final shared.Marker removedTask = new shared.Marker(5, "REMOVED_TASK");
    public static final shared.Marker closedEmpty = new shared.Marker(5, "CLOSED_EMPTY");

    public static String[] nameCache;

    /**
     * Each (view, name) pair goes into an insertion-ordered map, so the result keeps the caller's
     * order. A repeated view replaces its earlier name but keeps its original position. A null
     * view or name fails the parameter check before anything is stored.
     */
    public static final navigation.FragmentNav.SharedElements buildSharedElements(lang.Pair... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (lang.Pair pair : pairs) {
            View view = (View) pair.first;
            String name = (String) pair.second;
            jvm.NullChecks.checkParameter(view, "sharedElement");
            jvm.NullChecks.checkParameter(name, "name");
            linkedHashMap.put(view, name);
        }
        return new navigation.FragmentNav.SharedElements(linkedHashMap);
    }

    /**
     * A block that is already a BaseContinuation creates its own coroutine. Any other block is
     * wrapped in a lambda coroutine. The plain variant is used when the completion's context is
     * the empty context, and the context-carrying variant otherwise.
     */
    public static final continuations.Continuation createCoroutine(Object value, continuations.Continuation completion, functions.SuspendFunction2 block) {
        jvm.NullChecks.checkParameter(block, "<this>");
        jvm.NullChecks.checkParameter(completion, "completion");
        if (block instanceof suspending.BaseContinuation) {
            return ((suspending.BaseContinuation) block).create(value, completion);
        }
        continuations.CoroutineContext context = completion.getContext();
        if (context == continuations.EmptyContext.instance) {
            return new intrinsics.PlainLambdaCoroutine(value, completion, block);
        }
        return new intrinsics.ContextLambdaCoroutine(completion, context, block, value);
    }

    // Interpolates two ARGB colors in linear color space.
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Equal colors are returned unchanged, which skips six power calls.
        if (startColor == endColor) {
            return startColor;
        }
        // Each channel is taken by shifting and masking with 0xFF, so a negative ARGB int (alpha
        // of 0x80 or more) still yields 0..255, and is scaled to 0..1. Only RGB is moved into
        // linear light; alpha is mixed as is.
        float startAlpha = ((float) ((startColor >> 24) & 0xFF)) / 255.0f;
        float startRed = CommonUtils.srgbToLinear(((float) ((startColor >> 16) & 0xFF)) / 255.0f);
        float startGreen = CommonUtils.srgbToLinear(((float) ((startColor >> 8) & 0xFF)) / 255.0f);
        float startBlue = CommonUtils.srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = CommonUtils.srgbToLinear(((float) ((endColor >> 16) & 0xFF)) / 255.0f);
        float endGreen = CommonUtils.srgbToLinear(((float) ((endColor >> 8) & 0xFF)) / 255.0f);
        float endBlue = CommonUtils.srgbToLinear(((float) (endColor & 255)) / 255.0f);
        float alpha = math.Interpolation.lerp(((float) ((endColor >> 24) & 0xFF)) / 255.0f, startAlpha, fraction, startAlpha);
        float red = math.Interpolation.lerp(endRed, startRed, fraction, startRed);
        float green = math.Interpolation.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = math.Interpolation.lerp(endBlue, startBlue, fraction, startBlue);
        // Each mixed channel goes back through linearToSrgb and is rounded to 0..255, then
        // repacked as ARGB. Because conversion happens on both sides, mixing in linear light
        // shifts midpoints compared with plain sRGB averaging.
        int blended = (Math.round(alpha * 255.0f) << 24) | (Math.round(CommonUtils.linearToSrgb(red) * 255.0f) << 16) | (Math.round(CommonUtils.linearToSrgb(green) * 255.0f) << 8) | Math.round(CommonUtils.linearToSrgb(blue) * 255.0f);
        return blended;
    }

    /**
     * The lookup tries three steps in order: the exact name, then the name wrapped in backticks,
     * then (only on API 25 and below) a scan for names ending in ".name", or starting with a
     * backtick and ending in ".name`". When nothing matches it throws IllegalArgumentException
     * listing every available column.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        jvm.NullChecks.checkParameter(c, "c");
        int columnIndex = c.getColumnIndex(name);
        if (columnIndex < 0) {
            columnIndex = c.getColumnIndex("`" + name + "`");
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The index is reset so that a skipped scan (newer API or empty name) falls through to the
        // error.
        columnIndex = -1;
        // Older SQLite versions may report column names prefixed with their table name.
        if (sdkInt <= 25 && name.length() != 0) {
            String[] columnNames = c.getColumnNames();
            jvm.NullChecks.checkValue(columnNames, "columnNames");
            String suffix = "." + name;
            String quotedSuffix = "." + name + "`";
            int length = columnNames.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                int next = index + 1;
                String columnName = columnNames[index];
                // The length guard leaves room for a dot and at least one prefix character. For
                // name "id", "user.id" (7 ≥ 4) matches ".id", and "`user.id`" matches ".id`".
                if (columnName.length() >= name.length() + 2 && (text.Strings.endsWith(columnName, suffix, false) || (columnName.charAt(0) == '`' && text.Strings.endsWith(columnName, quotedSuffix, false)))) {
                    columnIndex = index;
                    break;
                }
                index = next;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        // Building the message is guarded as well, so a cursor whose getColumnNames throws still
        // produces the IllegalArgumentException, with "unknown" as the column list.
        try {
            String[] allColumnNames = c.getColumnNames();
            jvm.NullChecks.checkValue(allColumnNames, "c.columnNames");
            availableColumns = collections.ArrayJoiner.join(allColumnNames);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * A scope already stored under the JOB_KEY entry of the view model's map is returned, and the
     * read happens under the map's own lock. When the map is null or has no entry, a new context
     * is built from a parentless job and passed with the same key to viewModel.d, whose return
     * value is the result.
     */
    public static final coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.s0_2 viewModel) {
        jvm.NullChecks.checkParameter(viewModel, "<this>");
        HashMap hashMap = viewModel.a;
        coroutines.CoroutineScope existing = null;
        if (hashMap != null) {
            synchronized (hashMap) {
                existing = (coroutines.CoroutineScope) viewModel.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        coroutines.CoroutineScope scope = (coroutines.CoroutineScope) existing;
        if (scope != null) {
            return scope;
        }
        coroutines.CompletableJob job = new coroutines.JobImpl(null);
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = coroutines.Dispatchers.defaultDispatcher;
        continuations.CoroutineContext context = job.plus(kotlinx.coroutines.internal.k_2.a.b0());
        return (coroutines.CoroutineScope) viewModel.d(new androidx.lifecycle.d_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
    }

    /**
     * For an InterceptableContinuation, the intercepted form is computed once and cached in
     * impl.intercepted, so later calls return the cached object. The context's interceptor is used
     * when present, and the continuation itself when there is no interceptor or it returns null.
     * Any other continuation is returned unchanged.
     */
    public static final continuations.Continuation intercepted(continuations.Continuation continuation) {
        jvm.NullChecks.checkParameter(continuation, "<this>");
        suspending.InterceptableContinuation impl = continuation instanceof suspending.InterceptableContinuation ? (suspending.InterceptableContinuation) continuation : null;
        if (impl != null && (continuation = impl.intercepted) == null) {
            continuations.Interceptor interceptor = impl.getContext().get(continuations.Interceptor.Key.instance);
            continuation = interceptor == null ? null : interceptor.interceptContinuation(impl);
            if (continuation == null) {
                continuation = impl;
            }
            impl.intercepted = continuation;
        }
        return continuation;
    }

    public static coroutines.StandaloneCoroutine launchCoroutine(coroutines.CoroutineScope scope, continuations.CoroutineContext context, functions.SuspendFunction2 block, int flags) {
        // Flag bit 1 replaces the given context with the empty context. Flag bit 2 selects start
        // mode 1; without it the mode stays 0.
        if ((flags & 1) != 0) {
            context = continuations.EmptyContext.instance;
        }
        int start = (flags & 2) != 0 ? 1 : 0;
        continuations.CoroutineContext combined = coroutines.ContextCombiner.combine(scope.getCoroutineContext(), context, true);
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = coroutines.Dispatchers.defaultDispatcher;
        // The default dispatcher is added only when the combined context has no interceptor and is
        // not the dispatcher itself. Every launched coroutine therefore has an interceptor to run
        // on.
        if (combined != defaultDispatcher && combined.get(continuations.Interceptor.Key.instance) == null) {
            combined = combined.plus(defaultDispatcher);
        }
        if (start == 0) {
            throw null;
        }
        coroutines.StandaloneCoroutine coroutine = start == 2 ? new coroutines.LazyCoroutine(combined, block) : new coroutines.StandaloneCoroutine(combined, true);
        int b = enums.Ordinals.ordinal(start);
        // Start modes by ordinal: 0 creates, intercepts and resumes through d1_2.j, and rethrows a
        // failure after reporting it to the coroutine. 2 resumes the intercepted coroutine
        // directly. 1 runs nothing yet. 3 runs the block on the calling thread.
        if (b == 0) {
            try {
                com.google.protobuf.d1_2.j(intercepted(createCoroutine(coroutine, coroutine, block)), lang.Unit.instance, null);
            } catch (Throwable th) {
                coroutine.resumeWith(common.Results.failure(th));
                throw th;
            }
        } else if (b == 2) {
            intercepted(createCoroutine(coroutine, coroutine, block)).resumeWith(lang.Unit.instance);
        } else if (b != 1) {
            if (b == 3) {
                Object result;
                try {
                    continuations.CoroutineContext parentContext = coroutine.parentContext;
                    // The value from q_2.b is handed back to q_2.a in finally, so the pair stays
                    // matched even when the block throws.
                    Object state = kotlinx.coroutines.internal.q_2.b(parentContext, null);
                    try {
                        // The block must take two arguments; the coroutine is passed both as
                        // receiver and as continuation.
                        jvm.TypeChecks.checkArity(2, block);
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        kotlinx.coroutines.internal.q_2.a(parentContext, state);
                    }
                } catch (Throwable th3) {
                    // In mode 3, a throwing block completes the coroutine with the failure, and
                    // the coroutine is returned instead of rethrowing.
                    coroutine.resumeWith(common.Results.failure(th3));
                    return coroutine;
                }
                // COROUTINE_SUSPENDED means the block will complete the coroutine later, so only a
                // direct result is delivered here.
                if (result != intrinsics.SuspendMarkers.COROUTINE_SUSPENDED) {
                    coroutine.resumeWith(result);
                }
            } else {
                throw new lang.UnmatchedBranchException();
            }
        }
        return coroutine;
    }

    /**
     * The dispatcher is merged into the caller's context, and an inactive job fails fast with its
     * cancellation exception. Three paths follow. If the merge left the context object unchanged,
     * a scope coroutine is started undispatched. If the interceptor is unchanged, an undispatched
     * coroutine starts between q_2.b and q_2.a. Otherwise a dispatched coroutine is created,
     * intercepted and resumed, and its getResult value is returned.
     */
    public static final Object withContextCoroutine(coroutines.Dispatcher dispatcher, functions.SuspendFunction2 block, continuations.Continuation continuation) {
        continuations.CoroutineContext context = continuation.getContext();
        // Dereferencing the dispatcher makes a null argument fail here.
        dispatcher.getClass();
        Boolean bool = Boolean.FALSE;
        continuations.CoroutineContext combined;
        // bool is the constant FALSE, so the combiner path is taken only for CopyableElement
        // dispatchers.
        if (!(bool.booleanValue() || dispatcher instanceof coroutines.CopyableElement)) {
            combined = context.plus(dispatcher);
        } else {
            combined = coroutines.ContextCombiner.combine(context, dispatcher, false);
        }
        coroutines.Job job = (coroutines.Job) combined.get(coroutines.Job.Key.instance);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        // This is an identity check: it holds only when plus or combine returned the very same
        // context object.
        if (combined == context) {
            kotlinx.coroutines.internal.o scopeCoroutine = new kotlinx.coroutines.internal.o(continuation, combined);
            return undispatched.UndispatchedStart.start(scopeCoroutine, scopeCoroutine, block);
        }
        continuations.Interceptor.Key key = continuations.Interceptor.Key.instance;
        if (jvm.NullChecks.areEqual(combined.get(key), context.get(key))) {
            coroutines.UndispatchedCoroutine undispatchedCoroutine = new coroutines.UndispatchedCoroutine(continuation, combined);
            Object state = kotlinx.coroutines.internal.q_2.b(combined, null);
            try {
                return undispatched.UndispatchedStart.start(undispatchedCoroutine, undispatchedCoroutine, block);
            } finally {
                kotlinx.coroutines.internal.q_2.a(combined, state);
            }
        }
        coroutines.DispatchedCoroutine dispatched = new coroutines.DispatchedCoroutine(continuation, combined);
        try {
            com.google.protobuf.d1_2.j(intercepted(createCoroutine(dispatched, dispatched, block)), lang.Unit.instance, null);
        } catch (Throwable th) {
            dispatched.resumeWith(common.Results.failure(th));
            throw th;
        }
        return dispatched.getResult();
    }

    /**
     * result.a, result.b and reason are copied into an inner k3_2 message, which is then set with
     * type on the returned e3_2 message.
     */
    public static com.google.android.gms.internal.play_billing.e3_2 buildBillingResult(int reason, int type, c_2 result) {
        n0_2 logBuilder = e3_2.p();
        n0_2 resultBuilder = k3_2.p();
        int responseCode = result.a;
        resultBuilder.e();
        k3_2.r((k3_2) resultBuilder.p, responseCode);
        String debugMessage = result.b;
        resultBuilder.e();
        k3_2.s((k3_2) resultBuilder.p, debugMessage);
        resultBuilder.e();
        k3_2.t((k3_2) resultBuilder.p, reason);
        logBuilder.e();
        e3_2.s((e3_2) logBuilder.p, (k3_2) resultBuilder.c());
        logBuilder.e();
        e3_2.t((e3_2) logBuilder.p, type);
        return (e3_2) logBuilder.c();
    }

    /**
     * Wraps a single int code in a newly built h3_2 message.
     */
    public static com.google.android.gms.internal.play_billing.h3_2 buildResponseCode(int code) {
        n0_2 builder = h3_2.p();
        builder.e();
        h3_2.r((h3_2) builder.p, code);
        return (h3_2) builder.c();
    }

    /**
     * Builds a C-style escaped string. Double quote, apostrophe and backslash get a leading
     * backslash, and bytes 7 to 13 get their letter escapes. Any other byte outside 32..126
     * becomes a backslash and three octal digits.
     */
    public static String escapeBytes(q6_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.h());
        for (int i = 0; i < bytes.h(); i++) {
            byte value = bytes.e(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value < 32 || value > 126) {
                                    // Non-printable bytes are written as three-digit octal escapes.
                                    sb.append('\\');
                                    // Bytes are signed, but the masks keep only the low eight
                                    // bits. Byte 200 (stored as -56) gives digits 3, 1, 0, written
                                    // as "\310"; byte -1 gives "\377".
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) value);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Searches parallel arrays and returns values[i] for the first key equal to value, with null
     * matching null. Only the shorter array's length is scanned. For value "b", keys {"a","b"} and
     * values {"1"}, index 1 is never reached and null is returned, just as it is when there is no
     * match.
     */
    public static String lookupValue(String value, String[] keys, String[] values) {
        for (int i = 0; i < Math.min(keys.length, values.length); i++) {
            if ((value == null && keys[i] == null) || (value != null && value.equals(keys[i]))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Looks up the "google_app_id" string resource in packageName, or in the package resolved from
     * the context when packageName is null or empty. Returns null when the identifier is 0 or the
     * string cannot be loaded.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        checks.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? analytics.PackageNames.resolve(context) : packageName);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return null;
    }

    @Override
    public Object loadConfig() {
        List entries = analytics.FlagList.entries;
        return la_2.p.zza().i();
    }

    /**
     * The sRGB decoding curve: a linear segment up to 0.04045 and a 2.4 power above it. For
     * example, 0.5 becomes (0.555 / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d);
    }

    @Override
    public void c() {
    }

    /**
     * The inverse of srgbToLinear, using exponent 1/2.4. The threshold 0.0031308 is about 0.04045
     * / 12.92, where the two pieces meet. For example, 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.5.
     */
    public static float linearToSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) (Math.pow((double) f, 0.4166666567325592d) * 1.055f - 0.055f);
    }

    /**
     * Every call creates a new single-thread executor on the shared thread factory. The caller
     * owns it and must shut it down.
     */
    @Override
    public Object newSingleExecutor() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(playcore.ThreadFactories.single);
        playcore.Checks.checkNotNull(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }
}
