package collect.base;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractList;
import java.util.List;

/**
 * This class provides a skeletal implementation of the {@link List}
 * interface to minimize the effort required to implement this interface.
 */
public abstract class ReadOnlyList extends AbstractList implements List, KMappedMarker {
    public abstract Object getElement(int index);

    /**
     * Called on every size() call; subclasses must keep it consistent with getElement(index).
     */
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
