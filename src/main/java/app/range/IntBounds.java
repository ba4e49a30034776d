/*
 * A closed int range with step 1, built on Kotlin's IntProgression; it is empty when first > last,
 * and EMPTY is 1..0.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntBounds extends IntProgression {
    public static final IntBounds EMPTY;

    static {
        EMPTY = new IntBounds(1, 0);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if((other instanceof IntBounds)) {
            // All empty ranges are equal whatever their bounds, so 5..2 equals 1..0; non-empty
            // ranges must match both first and last.
            if(!this.isEmpty() || !((IntBounds)other).isEmpty()) {
                if(this.getFirst() != ((IntBounds)other).getFirst() || this.getLast() != ((IntBounds)other).getLast()) {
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
        // Every empty range hashes to -1 to agree with equals; otherwise the hash is
        // 31*first+last, e.g. 2..5 gives 67.
        return this.isEmpty() ? -1 : (this.getFirst() * 0x1F + this.getLast());
    }

    @Override
    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override  // java.lang.Object
    public final String toString() {
        // Prints the raw bounds even when empty, so equal ranges may print differently.
        return this.getFirst() + ".." + this.getLast();
    }
}
