package text.regex;

public final class CharIndexFinder extends kd.j_2 implements jd.p_2 {

    public final char[] chars;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Finds the first of chars at or after startIndex. Returns a zc.f_2 of that index and 1, or
     * null when none is found.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int startIndex = ((Number) obj2).intValue();
        kd.i_2.f(charSequence, "$this$$receiver");
        int index = rd.m_2.F(startIndex, charSequence, this.ignoreCase, this.chars);
        if (index < 0) {
            return null;
        }
        return new zc.f_2<>(index, 1);
    }
}
