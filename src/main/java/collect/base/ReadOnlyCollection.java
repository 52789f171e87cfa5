/*
 * Base for read-only collections whose size comes from the subclass's computeSize. size is final,
 * so subclasses supply their count only through computeSize.
 */
package collect.base;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Collection, KMappedMarker {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
