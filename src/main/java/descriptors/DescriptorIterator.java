/*
 * Walks a descriptor's elements in index order, returning either nested descriptors or element
 * names, counting down a remaining counter taken from size() at construction.
 */
package descriptors;

import markers.ReadOnlyMarker;

import java.util.Iterator;

/**
 * Read-only iterator over the element descriptors (mode 0) or the element names
 * (other modes) of a descriptor.
 */
public final class DescriptorIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Descriptor descriptor;
    public int remaining;

    @Override
    public final boolean hasNext() {
        boolean result;
        switch(this.mode) {
            case 1:
                result = this.remaining > 0;
                return result;
            case 0:
            default:
                result = this.remaining > 0;
                return result;
        }
    }

    @Override
    public final Object next() {
        Object element;
        switch(this.mode) {
            case 0:
                // The index is size() minus remaining, read before the decrement: for size 3 the
                // calls use indexes 0, 1, 2, leaving remaining at 0 so hasNext turns false.
                element = this.descriptor.getElementDescriptor(this.descriptor.size() - this.remaining--);
                break;
            case 1:
            default:
                element = this.descriptor.getElementName(this.descriptor.size() - this.remaining--);
        }

        return element;
    }

    @Override
    public final void remove() {
        switch(this.mode) {
            case 0:
            case 1:
            default:
                // Every mode rejects removal, keeping the iteration read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public DescriptorIterator(Descriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
        // The element count is captured once here; hasNext and next work only from this counter
        // afterwards.
        this.remaining = this.descriptor.size();
    }
}
