/*
 * Base for read-only sets whose size comes from the subclass's computeSize. size is final and
 * simply returns that value.
 */
package collect.base;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set, KMappedMarker {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
