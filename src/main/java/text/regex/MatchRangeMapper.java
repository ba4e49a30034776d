/*
 * Maps an IntRange to the substring of the stored input that it covers, both ends included. For
 * example, 1..3 on "hello" gives "ell"; a range outside the input throws.
 */
package text.regex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class MatchRangeMapper extends Lambda implements Function1 {

    public final CharSequence input;

    public MatchRangeMapper(String str) {
        super(1);
        this.input = str;
    }

    @Override
    public final Object invoke(Object obj) {
        IntRange range = (IntRange) obj;
        Intrinsics.checkNotNullParameter(range, "it");
        return StringsKt.substring(this.input, range);
    }
}
