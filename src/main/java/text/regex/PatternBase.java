package text.regex;

public class PatternBase extends b9.h1_2 {
}
