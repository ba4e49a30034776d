/*
 * Wraps a compiled java.util.regex.Pattern and splits strings on its matches with no limit. split
 * steps through every match with find and collects the text between matches, including the leading
 * and trailing pieces, so empty strings are kept. With no match it returns a one-element list
 * holding the whole input, and toString returns the pattern source.
 */
package text.regex;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {

    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        Pattern patternCompile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
        this.nativePattern = patternCompile;
    }

    public final List split(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        int i = 0;
        // A limit of 0 means no limit here, so this check always passes.
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = this.nativePattern.matcher(input);
        if (!matcher.find()) {
            return CollectionsKt.listOf(input.toString());
        }
        ArrayList arrayList = new ArrayList(10);
        do {
            // Example: "," on ",a," gives "" (0..0), then "a" (1..2), then after the loop the tail
            // "" (3..3).
            arrayList.add(input.subSequence(i, matcher.start()).toString());
            i = matcher.end();
        } while (matcher.find());
        arrayList.add(input.subSequence(i, input.length()).toString());
        return arrayList;
    }

    @Override
    public final String toString() {
        String string = this.nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(string, "nativePattern.toString()");
        return string;
    }
}
