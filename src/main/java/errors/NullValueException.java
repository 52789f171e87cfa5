package errors;

/** Thrown when a calculation is handed no values. */
public class NullValueException extends NullPointerException {
    public NullValueException(Object... args) {
        super("null is not allowed");
    }
}
