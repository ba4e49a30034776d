package text.regex;

public class MatchBase extends rd.g_2 {
}
