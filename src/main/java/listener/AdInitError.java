package listener;

/**
 * Why an ad network's init failed: the network's own code (0 when it gave none) and a message.
 */
public final class AdInitError {
    public final int code;
    public final String message;

    public AdInitError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdInitError create(String message) {
        return new AdInitError(0, message);
    }

    @Override
    public String toString() {
        return "AdInitError{code=" + code + ", message='" + message + "'}";
    }
}
