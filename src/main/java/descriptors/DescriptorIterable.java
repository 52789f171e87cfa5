/*
 * Wraps a descriptor so a for-each loop can walk either its element descriptors or its element
 * names, depending on the stored mode.
 */
package descriptors;

import markers.ReadOnlyMarker;

import java.util.Iterator;

/**
 * Iterable over the element descriptors (mode 0) or the element names (other modes)
 * of a descriptor.
 */
public final class DescriptorIterable implements Iterable, ReadOnlyMarker {
    public final int mode;
    public final Descriptor descriptor;

    @Override
    public final Iterator iterator() {
        Iterator iterator;
        // Each call builds a fresh iterator, so the iterable can be walked many times; mode 0
        // gives descriptors, and 1 or any other value gives names.
        switch(this.mode) {
            case 0:
                iterator = new DescriptorIterator(this.descriptor, 0);
                break;
            case 1:
            default:
                iterator = new DescriptorIterator(this.descriptor, 1);
        }

        return iterator;
    }

    public DescriptorIterable(Descriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }
}
