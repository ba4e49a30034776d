/*
 * Wraps a Matcher; the input string given to the constructor is not stored.
 */
package text.regex;

import java.util.regex.Matcher;

public final class MatcherHolder {

    public final Matcher matcher;

    public MatcherHolder(Matcher matcher, String input) {
        this.matcher = matcher;
    }
}
