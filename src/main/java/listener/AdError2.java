package listener;

/**
 * Why an ad network's init failed: the network's own code (0 when it gave none) and a message.
 */
public final class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError2 create(String message) {
        return new AdError2(0, message);
    }

    @Override
    public String toString() {
        return "AdError2{code=" + code + ", message='" + message + "'}";
    }
}
