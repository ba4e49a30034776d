/*
 * Empty base class that StringFunctionsKt extends.
 */
package text.regex;

public class MatchBase {
}
