/*
 * A runtime exception carrying an integer code. Codes 3 and 5 choose fixed messages, and code 5
 * also replaces getMessage with a fixed header text.
 */
package app.dispatch;

public class RetrievalException
        extends RuntimeException {

    public final int code;

    public RetrievalException(String message, int i) {
        super(message);

        code = i;
    }

    public RetrievalException(String message, Throwable cause, int i) {
        super(message, cause);

        code = i;
    }

    public RetrievalException(int i) {
        // Code 3 gives the bind-failure message, code 5 passes null, and any other code gives the
        // frame-retrieval message.
        super(i == 3 ? "Failed to bind to the service." : i != 5 ? "MediaMetadataRetriever failed to retrieve a frame without throwing, check the adb logs for .*MetadataRetriever.* prior to this exception for details" : null);

        code = i;
    }

    @Override
    public final String getMessage() {
        // Only code 5 overrides the message; every other code keeps the one set by the
        // constructor.
        if (code != 5) {
            return super.getMessage();
        }
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
