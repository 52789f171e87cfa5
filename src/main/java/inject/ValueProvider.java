package inject;

/** Supplies a value on request; get() may build a new one on each call. */
public interface ValueProvider {
    Object get();
}
