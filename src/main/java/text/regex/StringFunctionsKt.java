package text.regex;

import ad.q_2;

import com.google.android.gms.internal.play_billing.x3_2;

import java.util.Collection;

public class StringFunctionsKt extends MatchBase {
    /**
     * The case-sensitive path uses String.endsWith directly.
     */
    public static final boolean endsWith(String str, String suffix, boolean ignoreCase) {
        kd.i_2.f(str, "<this>");
        kd.i_2.f(suffix, "suffix");
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // Compares from the length difference, e.g. "report.PDF" against "pdf" starts at 10 - 3 =
        // 7. A longer suffix gives a negative offset, so the result is false.
        int length = str.length() - suffix.length();
        return regionMatches(length, 0, suffix.length(), str, suffix, true);
    }

    public static final boolean isBlank(CharSequence charSequence) {
        kd.i_2.f(charSequence, "<this>");
        int length = charSequence.length();
        boolean blank = true;
        // Empty input counts as blank; otherwise every character must pass x3_2.g.
        if (length != 0) {
            Iterable<Integer> indices = new od.c_2(0, charSequence.length() - 1);
            boolean allWhitespace = true;
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                q_2 it = (q_2) indices.iterator();
                while (it.hasNext()) {
                    if (!x3_2.g(charSequence.charAt(it.nextInt()))) {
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
        kd.i_2.f(str, "<this>");
        kd.i_2.f(other, "other");
        // Out-of-range offsets or lengths make String.regionMatches return false rather than
        // throw.
        return !ignoreCase ? str.regionMatches(thisOffset, other, otherOffset, length) : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replace(String text, String oldValue, String newValue) {
        kd.i_2.f(text, "<this>");
        kd.i_2.f(newValue, "newValue");
        int index = rd.m_2.B(0, text, oldValue, false);
        if (index >= 0) {
            int length = oldValue.length();
            // The step is at least 1, so an empty oldValue still moves the search forward.
            int step = length >= 1 ? length : 1;
            int capacity = (text.length() - length) + newValue.length();
            // oldValue was found, so it is no longer than text, and the sum can only go negative
            // through int overflow, e.g. 10 - 3 + 5 = 12 normally.
            if (capacity < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder sb = new StringBuilder(capacity);
            int start = 0;
            do {
                sb.append(text, start, index);
                sb.append(newValue);
                start = index + length;
                // Only an empty oldValue can match at text.length(); the loop stops there.
                if (index >= text.length()) {
                    break;
                }
                // Later searches start at index + step, which is at least 1, so any hit is
                // positive and "> 0" means found.
                index = rd.m_2.B(index + step, text, oldValue, false);
            } while (index > 0);
            sb.append(text, start, text.length());
            String string = sb.toString();
            kd.i_2.e(string, "stringBuilder.append(this, i, length).toString()");
            text = string;
        }
        return text;
    }

    public static boolean startsWith(String str, String prefix) {
        kd.i_2.f(str, "<this>");
        return str.startsWith(prefix);
    }

    public static final boolean equalsIgnoreCase(String str, String other) {
        // Two nulls are equal; null against non-null is false.
        if (str == null) {
            return other == null;
        }
        return str.equalsIgnoreCase(other);
    }
}
