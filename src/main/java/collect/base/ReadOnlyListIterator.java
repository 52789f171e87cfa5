/*
 * Bidirectional iterator over an AdPlatformUtils list. Forward movement and the index field come
 * from IndexedIterator, and this class adds backward movement. set and add always throw, so the
 * list cannot be changed through this iterator.
 */
package collect.base;

import iteration.IndexedIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * ListIterator.
 */
public final class ReadOnlyListIterator extends IndexedIterator implements ListIterator {

    public final AdPlatformUtils list;

    public ReadOnlyListIterator(AdPlatformUtils list, int index) {
        super(list);
        this.list = list;
        // The start index is validated against the list's size before it is stored, so an
        // out-of-range start fails at construction.
        AdPlatformUtils.Companion.checkPositionIndex(index, list.size());
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (index <= 0) throw new NoSuchElementException();
        // The pre-decrement moves the cursor before reading. For example, at index 2 this returns
        // element 1 and leaves index at 1.
        return list.get(--index);
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
