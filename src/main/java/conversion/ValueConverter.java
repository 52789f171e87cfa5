package conversion;

/** Converts a value (such as a response body) into another. */
public interface ValueConverter {
    Object convert(Object value);
}
