/*
 * Yields first, first+step and so on until it returns finalElement, counting down when step is
 * negative. hasNextValue turns false once finalElement has been returned.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class SteppedRangeIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public SteppedRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.finalElement = last;
        boolean hasNext = true;
        // The iterator is empty when the bounds run against the step, e.g. first 5, last 1, step
        // 2.
        if(step > 0 ? first > last : first < last) {
            hasNext = false;
        }

        this.hasNextValue = hasNext;
        // For an empty range, nextValue is set to last, so the first nextInt hits the equality
        // branch and throws NoSuchElementException.
        this.nextValue = hasNext ? first : last;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Iteration ends only on equality, so last must be reachable from first in whole steps;
        // e.g. 1, 3, 5 with last 5.
        if(value == this.finalElement) {
            if(!this.hasNextValue) {
                throw new NoSuchElementException();
            }

            this.hasNextValue = false;
        }
        else {
            this.nextValue = this.step + value;
        }

        return value;
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNextValue;
    }
}
