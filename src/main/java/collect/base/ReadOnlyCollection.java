package collect.base;

import markers.CollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * size() is final and calls computeSize() on every call, with no caching.
 */
public abstract class ReadOnlyCollection extends AbstractCollection implements Collection, CollectionMarker {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
