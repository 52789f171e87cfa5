/*
 * Wraps an IntRangeIterator and counts each step it takes, allowing at most as many steps as the
 * range's end value.
 */
package app.util3;

import checks.Guard;

import errors.BillingQueries;

public final class RangeCursor {
    public final IntRangeIterator range;
    public int limit;

    public final Guard guard = new Guard(22);

    public int count = 0;

    public RangeCursor(IntRangeIterator range) {
        this.range = range;
        this.limit = range.end;
        // Pre-advances the range once per unit of its current value: start 2, end 5, step 1 leaves
        // current at 4 and count at 2.
        advance(range.current);
    }

    public final void advance(int number) {
        for(int i = 0; i < number; ++i) {
            ++count;
            if (count > limit) {
                guard.getClass();
                throw new BillingQueries(limit);
            }
            range.advance();
        }
    }
}
