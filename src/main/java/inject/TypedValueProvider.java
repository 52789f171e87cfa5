package inject;

/** Supplies a value of type T on request (the typed form of ValueProvider). */
public interface TypedValueProvider<T> {
    T provide();
}
