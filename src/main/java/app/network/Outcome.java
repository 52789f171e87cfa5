/*
 * Immutable pair of a value and an exception; neither is checked for null.
 */
package app.network;

public final class Outcome {
    public final Object value;
    public final Exception error;

    public Outcome(Object value, Exception error) {
        this.value = value;
        this.error = error;
    }
}
