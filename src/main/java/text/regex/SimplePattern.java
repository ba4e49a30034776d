package text.regex;

public class SimplePattern extends PatternBase {
}
