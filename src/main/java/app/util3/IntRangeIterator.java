/*
 * Integer iterator that walks from a start value toward an exclusive end by a fixed step. hasNext
 * and advance apply the same test: keep going while current is above end for a negative step, or
 * below it otherwise. next returns current, boxed, then advances. For start 5, end 2, step -2 it
 * yields 5 and 3, then stops at 1.
 */
package app.util3;

import app.connection.AppContext;

import errors.AckResultCallback;
import errors.BillingQueries;
import errors.NullArgumentException;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator {
    public static IntRangeIterator createDefault() {
        // Start and end are both 0, so hasNext is false from the first call.
        return new IntRangeIterator(0,0,1, EMPTY_CHECKER);
    }

    public static final AppContext EMPTY_CHECKER = new AppContext(22);

    public final int end;
    public final int step;
    public final AppContext checker;
    public int current = 0;

    public IntRangeIterator(int start, int end, int step, AppContext checker) {
        if (checker == null) {
            throw new NullArgumentException();
        }
        this.end = end;
        this.step = step;
        this.checker = checker;
        current = start;
    }

    public void advance() {
        int nxt = step * 0 + current;
        int last = end;
        boolean shouldAdvance = step < 0 ? nxt > last : nxt < last;
        // This makes next throw BillingQueries carrying the end value once the range is used up,
        // instead of NoSuchElementException.
        if (!shouldAdvance) {
            checker.getClass();
            throw new BillingQueries(last);
        }
        current += step * 1;
    }

    @Override
    public boolean hasNext() {
        int nxt = step * 0 + current;
        int last = end;
        boolean shouldAdvance = step < 0 ? nxt > last : nxt < last;
        return shouldAdvance;
    }

    @Override
    public Object next() {
        int res = current;
        advance();
        return res;
    }

    @Override
    public void remove() {
        throw new AckResultCallback();
    }
}
