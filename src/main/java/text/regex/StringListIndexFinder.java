/*
 * Finds the earliest index at or after a start position where any string in a list occurs, and
 * returns (index, length of the matched string) or null. A single string searched case-sensitively
 * takes a fast path through indexOf. Otherwise every position from the clamped start up to the
 * sequence length is tried, and the first list entry that matches at a position wins, so list
 * order breaks ties. String inputs use StringFunctionsKt.regionMatches; other CharSequences use
 * StringsKt.regionMatches.
 */
package text.regex;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.NoSuchElementException;

public final class StringListIndexFinder extends Lambda implements Function2 {

    public final List<String> strings;
    public final boolean ignoreCase;

    public StringListIndexFinder(List<String> list, boolean ignoreCase) {
        super(2);
        this.strings = list;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int startIndex = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        boolean ignoreCase = this.ignoreCase;
        List<String> strings = this.strings;
        Pair match = null;
        if (!ignoreCase && strings.size() == 1) {
            int size = strings.size();
            if (size == 0) {
                throw new NoSuchElementException("List is empty.");
            }
            if (size != 1) {
                throw new IllegalArgumentException("List has more than one element.");
            }
            String single = strings.get(0);
            // Example: ["lo"] in "hello" from 0 finds index 3, which is reported as (3, 2).
            int index = StringsKt.indexOf(charSequence, single, startIndex, false);
            if (index >= 0) {
                match = new Pair<>(index, single);
            }
        } else {
            // A negative start is clamped to 0 on this path only.
            startIndex = startIndex < 0 ? 0 : startIndex;
            // The range includes length itself, so the position just past the end is tried, where
            // only an empty candidate can match. If startIndex is above length, the range is empty
            // and the result is null.
            IntProgression indices = new IntRange(startIndex, charSequence.length());
            boolean isString = charSequence instanceof String;
            // An IntRange always steps by 1, so positions are tried left to right.
            int step = indices.getStep();
            int last = indices.getLast();
            if (isString) {
                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    while (true) {
                        String found = null;
                        for (String candidate : strings) {
                            // The whole candidate, from its offset 0, is compared with the text at
                            // startIndex; a candidate running past the end of the text gives
                            // false. Example: ["ab","b"] in "cab" fails at 0 and matches "ab" at
                            // 1, giving (1, 2).
                            if (StringFunctionsKt.regionMatches(0, startIndex, candidate.length(), candidate, (String) charSequence, ignoreCase)) {
                                found = candidate;
                                break;
                            }
                        }
                        if (found != null) {
                            match = new Pair<>(startIndex, found);
                            break;
                        }
                        // Stops after trying last rather than stepping past it.
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                }
            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                while (true) {
                    String found = null;
                    for (String candidate : strings) {
                        if (StringsKt.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), ignoreCase)) {
                            found = candidate;
                            break;
                        }
                    }
                    if (found != null) {
                        match = new Pair<>(startIndex, found);
                        break;
                    }
                    if (startIndex == last) {
                        break;
                    }
                    startIndex += step;
                }
            }
        }
        // Report the match as (index, matched length).
        if (match != null) {
            Integer length = ((String) match.getSecond()).length();
            return new Pair<>(match.getFirst(), length);
        }
        return null;
    }
}
