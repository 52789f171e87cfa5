package pooling;

/** An item kept in a recycle queue: what it points at and what it carries, both cleared on recycle. */
public final class PooledItem {
    public Object target;
    public Object payload;
}
