/*
 * Static string helpers that follow Kotlin's text functions using plain Java String calls.
 * Case-insensitive endsWith is built on regionMatches, which switches between the two
 * String.regionMatches overloads. replace substitutes every non-overlapping occurrence, and
 * isBlank tests each character with Kotlin's whitespace check.
 */
package text.regex;

import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.Collection;

public class StringFunctionsKt extends MatchBase {
    public static final boolean endsWith(String str, String suffix, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // Example: "Photo.JPG" with ".jpg" compares from offset 9-4=5 and matches. A suffix longer
        // than str gives a negative offset, for which String.regionMatches returns false rather
        // than throwing.
        int length = str.length() - suffix.length();
        return regionMatches(length, 0, suffix.length(), str, suffix, true);
    }

    public static final boolean isBlank(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length();
        boolean blank = true;
        // Empty input counts as blank; otherwise the scan stops at the first non-whitespace
        // character, so "  a" is false at index 2.
        if (length != 0) {
            Iterable<Integer> indices = new IntRange(0, charSequence.length() - 1);
            boolean allWhitespace = true;
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                IntIterator it = (IntIterator) indices.iterator();
                while (it.hasNext()) {
                    if (!CharsKt.isWhitespace(charSequence.charAt(it.nextInt()))) {
                        allWhitespace = false;
                        break;
                    }
                }
            }
            if (!allWhitespace) {
                blank = false;
            }
        }
        return blank;
    }

    public static final boolean regionMatches(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Both overloads return false, without throwing, when an offset or length falls outside
        // either string.
        return !ignoreCase ? str.regionMatches(thisOffset, other, otherOffset, length) : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replace(String text, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // When oldValue is absent, the original text object is returned as is.
        int index = StringsKt.indexOf(text, oldValue, 0, false);
        if (index >= 0) {
            int length = oldValue.length();
            // An empty oldValue matches at every position, and step 1 keeps the search moving. For
            // example, replace("ab", "", "-") gives "-a-b-".
            int step = length >= 1 ? length : 1;
            // The capacity fits a single replacement, and the builder grows for more. Because a
            // match was found, text is at least as long as oldValue, so a negative sum can only
            // come from int overflow.
            int capacity = (text.length() - length) + newValue.length();
            if (capacity < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder sb = new StringBuilder(capacity);
            int start = 0;
            do {
                sb.append(text, start, index);
                sb.append(newValue);
                // Example: replace("a.b.c", ".", "/") gives "a/b/c". The next search starts at
                // index+step, so matches never overlap: "aaa" with "aa" replaced by "x" gives
                // "xa".
                start = index + length;
                // A match can sit at the very end only when oldValue is empty; the loop stops
                // there after that final insertion.
                if (index >= text.length()) {
                    break;
                }
                index = StringsKt.indexOf(text, oldValue, index + step, false);
            } while (index > 0);
            sb.append(text, start, text.length());
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "stringBuilder.append(this, i, length).toString()");
            text = string;
        }
        return text;
    }

    public static boolean startsWith(String str, String prefix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.startsWith(prefix);
    }

    public static final boolean equalsIgnoreCase(String str, String other) {
        // Two nulls count as equal. A null str with non-null other is false, and so is a non-null
        // str with null other, because String.equalsIgnoreCase returns false for null.
        if (str == null) {
            return other == null;
        }
        return str.equalsIgnoreCase(other);
    }
}
