package app.range;

/**
 * All empty bounds count as equal and hash to -1, whatever their endpoints.
 */
public final class IntBounds extends SteppedRange {
    public static final IntBounds EMPTY;

    static {
        EMPTY = new IntBounds(1, 0);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if((other instanceof IntBounds)) {
            if(!this.isEmpty() || !((IntBounds)other).isEmpty()) {
                if(this.first != ((IntBounds)other).first || this.last != ((IntBounds)other).last) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public IntBounds(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // For a non-empty range, 2..5 hashes to 2*31+5 = 67.
        return this.isEmpty() ? -1 : (this.first * 0x1F + this.last);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override  // java.lang.Object
    public final String toString() {
        // Endpoints are printed even for an empty range, so EMPTY prints "1..0".
        return this.first + ".." + this.last;
    }
}
