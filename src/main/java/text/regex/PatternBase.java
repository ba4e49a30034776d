/*
 * Empty base class that SimplePattern extends.
 */
package text.regex;

public class PatternBase {
}
