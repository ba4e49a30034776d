package text.regex;

import jd.l_2;

public final class MatchRangeMapper extends kd.j_2 implements l_2 {

    public final CharSequence input;

    public MatchRangeMapper(String str) {
        super(1);
        this.input = str;
    }

    @Override
    public final Object g(Object obj) {
        // Passes the range and the stored input to rd.m_2.O; any other argument type fails the
        // cast.
        od.c_2 range = (od.c_2) obj;
        kd.i_2.f(range, "it");
        return rd.m_2.O(this.input, range);
    }
}
