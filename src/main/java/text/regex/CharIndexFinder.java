/*
 * Finds the next position, at or after startIndex, of any of a fixed set of characters, honouring
 * ignoreCase. It returns a Pair of that index and a match length of 1, or null when there is none.
 * For example, chars ',' and ';' in "a;b" from 0 give (1, 1).
 */
package text.regex;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CharIndexFinder extends Lambda implements Function2 {

    public final char[] chars;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int startIndex = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        int index = StringsKt.indexOfAny(charSequence, this.chars, startIndex, this.ignoreCase);
        if (index < 0) {
            return null;
        }
        return new Pair<>(index, 1);
    }
}
