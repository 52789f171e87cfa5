package recycle;

/** A pool key that goes back to its own pool for reuse once a lookup is done with it. */
public interface PoolKey {
    void offer();
}
