package recycle;

import java.util.List;

/**
 * One key's entry in DispatchHolder's circular list (kind 5): the values stored under the key, in
 * the order they were put. A new entry links only to itself.
 */
public final class PoolEntry {
    public final Object key;
    public List<Object> values;
    public PoolEntry next = this;
    public PoolEntry prev = this;

    public PoolEntry(Object key) {
        this.key = key;
    }
}
