/*
 * Maps an exception to a boxed Boolean, so an implementation may also return null.
 */
package app.network;

public interface ExceptionHandler {
    Boolean handle(Exception exception);
}
