package collect.base;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This class provides a skeletal implementation of the {@link Iterator}
 * interface to minimize the effort required to implement this interface.
 * Its remove method "throws" UnsupportedOperationException.
 */
public abstract class AbstractIterator implements Iterator, KMappedMarker {
    // 0 = not ready, 1 = ready, 2 = done, 3 = failed
    public int state;
    /**
     * Holds the element from computeNext(); it is meaningful only while state is 1.
     */
    public Object value;

    /**
     * Must set state to 1 with value filled in, or to 2 when exhausted. Leaving state at 3 marks
     * the iterator failed.
     */
    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 0: {
                // Setting state to failed first means an exception or a missing update inside
                // computeNext() leaves the iterator failed.
                state = 3;
                computeNext();
                return state == 1;
            }
            case 1: {
                return true;
            }
            case 2: {
                return false;
            }
        }
        // Reached for state 3 or any value outside 0 to 2.
        throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
    }

    @Override
    public final Object next() {
        if (state == 1) {
            state = 0;
            return value;
        }
        // next() also retries computeNext() from the failed state, where hasNext() throws instead.
        if (state != 2) {
            state = 3;
            computeNext();
            if (state == 1) {
                state = 0;
                return value;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
