package pool;

/** Makes a fresh object for a pool when it has none to hand out. */
public interface PoolFactory {
    Object create();
}
